/*
 * Binds one comment row. A Comment fills the username, content, timestamp, send-error text and
 * attachment icon. An isDriver flag switches the row between a right-hand style with white text
 * and a left-hand style with black text. A send-status supplier sets the sent icon and its
 * description. Each setter stores its value, ORs its own bit into mDirtyFlags (0x1 listener, 0x2
 * comment, 0x4 isDriver, 0x8 sync icon) and requests a rebind, while invalidateAll sets 0x10,
 * which stands for everything. executeBindings then takes and clears the flags under the lock and
 * runs only the view updates whose mask shares a bit with them, and attachment clicks return
 * through _internalCallbackOnClick.
 */
package br.com.talreto.executionmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.talreto.executionmobile.R;

public class ItemCommentBindingImpl extends ItemCommentBinding implements br.com.talreto.executionmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the bubble layout is looked up by id, and it goes into slot 10 of the 11-slot
        // bindings array; mapBindings finds the views for the other slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_comment_bubble_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 views (indices 0 to 10) from root. The private
        // constructor casts each slot to a fixed view type, so the slot order must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // All bits start set; invalidateAll at the end of the constructor then replaces them with
        // the single full-rebind bit 0x10.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // executeBindings calls mBindingComponent.getDateBindingAdapter(), so a component that
        // supplies DateBindingAdapter is required at construction rather than at the first bind.
        ensureBindingComponentIsNotNull(DateBindingAdapter.class);

        // The tags that mapBindings used to locate the views are cleared, and setRootTag then
        // attaches this binding to root.
        this.itemCommentAttachment.setTag(null);
        this.itemCommentBubble.setTag(null);
        this.itemCommentContent.setTag(null);
        this.itemCommentIconSent.setTag(null);
        this.itemCommentSentError.setTag(null);
        this.itemCommentTimestamp.setTag(null);
        this.itemCommentTipLeft.setTag(null);
        this.itemCommentTipRight.setTag(null);
        this.itemCommentUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new br.com.talreto.executionmobile.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with every section enabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 on its own matches every mask in
                // executeBindings (0x12, 0x14, 0x18 and 0x10), so it forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged. An unknown id changes
        // nothing and returns false, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAttachmentClickListener((br.com.talreto.executionmobile.comment.AttachmentClickedListener) variable);
        }
        else if (4 == variableId) {
            setComment((br.com.talreto.executionmobile.comment.Comment) variable);
        }
        else if (17 == variableId) {
            // The Boolean is unboxed into setIsDriver's primitive parameter, so a null value for
            // id 17 throws NullPointerException.
            setIsDriver((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setSyncIcon((br.com.talreto.executionmobile.comment.CommentSendStatusDrawableSupplier) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachmentClickListener(@Nullable br.com.talreto.executionmobile.comment.AttachmentClickedListener AttachmentClickListener) {
        this.mAttachmentClickListener = AttachmentClickListener;
        synchronized(this) {
            // No section of executeBindings tests 0x1 alone. The click callback reads
            // mAttachmentClickListener at click time, so a new listener works without any views
            // being redrawn.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable br.com.talreto.executionmobile.comment.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 reruns the text, visibility and timestamp updates under mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsDriver(boolean IsDriver) {
        this.mIsDriver = IsDriver;
        synchronized(this) {
            // Bit 0x4 reruns the side-dependent styling under mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSyncIcon(@Nullable br.com.talreto.executionmobile.comment.CommentSendStatusDrawableSupplier SyncIcon) {
        this.mSyncIcon = SyncIcon;
        synchronized(this) {
            // Bit 0x8 reruns only the sent-icon updates under mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass sets its bit for the next pass instead of losing it. Example: after setComment
        // alone, dirtyFlags is 0x2. 0x2 & 0x12 is nonzero and 0x2 & 0x14 is zero, so only the
        // comment views change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps the default shown (null, false or 0) when the comment is null; it is
        // applied only when its section's mask matches.
        java.lang.String itemCommentUsernameJavaLangStringCommentGetUsername = null;
        boolean commentHasAttachments = false;
        br.com.talreto.executionmobile.comment.AttachmentClickedListener attachmentClickListener = mAttachmentClickListener;
        int itemCommentContentAndroidColorBlackItemCommentContentAndroidColorWhite = 0;
        int itemCommentTimestampAndroidColorBlackItemCommentTimestampAndroidColorWhite = 0;
        br.com.talreto.executionmobile.comment.Comment comment = mComment;
        android.graphics.drawable.Drawable itemCommentBubbleAndroidDrawableBorderMessageLeftItemCommentBubbleAndroidDrawableBorderMessageRight = null;
        boolean IsDriver = mIsDriver;
        java.lang.String commentContent = null;
        java.lang.String commentUsername = null;
        java.lang.String commentSendErrorMessageJavaLangStringCommentGetSendErrorMessage = null;
        java.lang.String commentSendErrorMessage = null;
        int itemCommentUsernameAndroidColorBlackItemCommentUsernameAndroidColorWhite = 0;
        org.joda.time.DateTime commentTimestamp = null;
        br.com.talreto.executionmobile.comment.CommentSendStatusDrawableSupplier syncIcon = mSyncIcon;
        float itemCommentMboundView0AndroidDimenChatBubbleMarginItemCommentMboundView0AndroidDimenZero = 0;
        float itemCommentMboundView0AndroidDimenZeroItemCommentMboundView0AndroidDimenChatBubbleMargin = 0;
        android.graphics.drawable.Drawable itemCommentAttachmentAndroidxAppcompatContentResAppCompatResourcesGetDrawableItemCommentAttachmentContextIcAttachFileWhite24dpItemCommentAttachmentContextIcAttachFileBlack24dp = null;
        java.lang.String itemCommentContentJavaLangStringCommentGetContent = null;
        int IsDriverInt8388611Int8388613 = 0;
        boolean IsDriverBoolean = false;
        boolean commentSendErrorMessageNullItemCommentSentErrorAndroidVisibleGone = false;


        if ((dirtyFlags & 0x12L) != 0) {



                // With a null comment every value stays null or false. The texts are cleared, the
                // attachment icon and error line are hidden, and the date adapter receives a null
                // timestamp.
                if (comment != null) {
                    // read comment.hasAttachments
                    commentHasAttachments = comment.isHasAttachments();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.username
                    commentUsername = comment.getUsername();
                    // read comment.sendErrorMessage
                    commentSendErrorMessage = comment.getSendErrorMessage();
                    // read comment.timestamp
                    commentTimestamp = comment.getTimestamp();
                }


                // read comment.username
                itemCommentUsernameJavaLangStringCommentGetUsername = commentUsername;
                // read comment.sendErrorMessage != null
                commentSendErrorMessageNullItemCommentSentErrorAndroidVisibleGone = (commentSendErrorMessage) != (null);
                // read comment.content
                itemCommentContentJavaLangStringCommentGetContent = commentContent;
                // read comment.sendErrorMessage
                commentSendErrorMessageJavaLangStringCommentGetSendErrorMessage = commentSendErrorMessage;
        }
        // Driver rows get a white attach icon, white text, border_message_right and
        // chat_bubble_margin on the start side with zero on the end. Other rows get black,
        // border_message_left and the margin on the end side. Drawables, colors and dimensions are
        // resolved from each view's own context or resources.
        if ((dirtyFlags & 0x14L) != 0) {



                if((dirtyFlags & 0x14L) != 0) {
                    if(IsDriver) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read IsDriver ? R.drawable.ic_attach_file_white_24dp : R.drawable.ic_attach_file_black_24dp
                itemCommentAttachmentAndroidxAppcompatContentResAppCompatResourcesGetDrawableItemCommentAttachmentContextIcAttachFileWhite24dpItemCommentAttachmentContextIcAttachFileBlack24dp = (IsDriver) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCommentAttachment.getContext(), R.drawable.ic_attach_file_white_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCommentAttachment.getContext(), R.drawable.ic_attach_file_black_24dp));
                // read IsDriver ? 0x00800005 : 0x00800003
                IsDriverInt8388611Int8388613 = (IsDriver) ? (0x00800005) : (0x00800003);
                // read IsDriver ? R.color.white : R.color.black
                itemCommentTimestampAndroidColorBlackItemCommentTimestampAndroidColorWhite = (IsDriver) ? (getColorFromResource(itemCommentTimestamp, R.color.white)) : (getColorFromResource(itemCommentTimestamp, R.color.black));
                // read IsDriver ? R.color.white : R.color.black
                itemCommentContentAndroidColorBlackItemCommentContentAndroidColorWhite = (IsDriver) ? (getColorFromResource(itemCommentContent, R.color.white)) : (getColorFromResource(itemCommentContent, R.color.black));
                // read IsDriver ? R.color.white : R.color.black
                itemCommentUsernameAndroidColorBlackItemCommentUsernameAndroidColorWhite = (IsDriver) ? (getColorFromResource(itemCommentUsername, R.color.white)) : (getColorFromResource(itemCommentUsername, R.color.black));
                // read IsDriver ? R.dimen.chat_bubble_margin : R.dimen.zero
                itemCommentMboundView0AndroidDimenChatBubbleMarginItemCommentMboundView0AndroidDimenZero = (IsDriver) ? (mboundView0.getResources().getDimension(R.dimen.chat_bubble_margin)) : (mboundView0.getResources().getDimension(R.dimen.zero));
                // read IsDriver ? R.dimen.zero : R.dimen.chat_bubble_margin
                itemCommentMboundView0AndroidDimenZeroItemCommentMboundView0AndroidDimenChatBubbleMargin = (IsDriver) ? (mboundView0.getResources().getDimension(R.dimen.zero)) : (mboundView0.getResources().getDimension(R.dimen.chat_bubble_margin));
                // read IsDriver ? R.drawable.border_message_right : R.drawable.border_message_left
                itemCommentBubbleAndroidDrawableBorderMessageLeftItemCommentBubbleAndroidDrawableBorderMessageRight = (IsDriver) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCommentBubble.getContext(), R.drawable.border_message_right)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(itemCommentBubble.getContext(), R.drawable.border_message_left));
                // read IsDriver ? false : true
                IsDriverBoolean = (IsDriver) ? (false) : (true);
                if((dirtyFlags & 0x14L) != 0) {
                    if(IsDriverBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Visibility follows comment.isHasAttachments(). The icon's drawable is set separately
            // in the 0x14 section.
            VisibilityBindingAdapter.setVisible(this.itemCommentAttachment, commentHasAttachments);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentContent, itemCommentContentJavaLangStringCommentGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentSentError, commentSendErrorMessageJavaLangStringCommentGetSendErrorMessage);
            // The error line is shown only when sendErrorMessage is non-null.
            VisibilityBindingAdapter.setVisible(this.itemCommentSentError, commentSendErrorMessageNullItemCommentSentErrorAndroidVisibleGone);
            // Timestamp formatting goes to the component's DateBindingAdapter, whose presence the
            // constructor checks.
            this.mBindingComponent.getDateBindingAdapter().setText(this.itemCommentTimestamp, commentTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCommentUsername, itemCommentUsernameJavaLangStringCommentGetUsername);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            SourceCompatBindingAdapter.setSrcCompat(this.itemCommentAttachment, itemCommentAttachmentAndroidxAppcompatContentResAppCompatResourcesGetDrawableItemCommentAttachmentContextIcAttachFileWhite24dpItemCommentAttachmentContextIcAttachFileBlack24dp);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemCommentBubble, itemCommentBubbleAndroidDrawableBorderMessageLeftItemCommentBubbleAndroidDrawableBorderMessageRight);
            this.itemCommentContent.setTextColor(itemCommentContentAndroidColorBlackItemCommentContentAndroidColorWhite);
            this.itemCommentTimestamp.setTextColor(itemCommentTimestampAndroidColorBlackItemCommentTimestampAndroidColorWhite);
            // Exactly one tip is visible: the left tip for non-driver rows and the right tip for
            // driver rows.
            VisibilityBindingAdapter.setVisible(this.itemCommentTipLeft, IsDriverBoolean);
            VisibilityBindingAdapter.setVisible(this.itemCommentTipRight, IsDriver);
            this.itemCommentUsername.setTextColor(itemCommentUsernameAndroidColorBlackItemCommentUsernameAndroidColorWhite);
            // Gravity takes one of the two values chosen from IsDriver above, so driver and
            // non-driver rows are positioned differently.
            this.mboundView0.setGravity(IsDriverInt8388611Int8388613);
            // Relative (start/end) and absolute (left/right) paddings get the same pair of values.
            // For example, a driver row gets chat_bubble_margin on start and left and zero on end
            // and right.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0, itemCommentMboundView0AndroidDimenChatBubbleMarginItemCommentMboundView0AndroidDimenZero);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, itemCommentMboundView0AndroidDimenChatBubbleMarginItemCommentMboundView0AndroidDimenZero);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.mboundView0, itemCommentMboundView0AndroidDimenZeroItemCommentMboundView0AndroidDimenChatBubbleMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, itemCommentMboundView0AndroidDimenZeroItemCommentMboundView0AndroidDimenChatBubbleMargin);
        }
        // One supplier provides both the content description and the drawable of the sent icon, so
        // the two stay in step; a null supplier is passed to both adapters as is.
        if ((dirtyFlags & 0x18L) != 0) {

            StringResourceSupplierStatusBindingAdapter.setContentDescription(this.itemCommentIconSent, syncIcon);
            DrawableSupplierStatusBindingAdapter.setDrawableResource(this.itemCommentIconSent, syncIcon);
        }
        // Runs only on a full rebind, because mCallback7 is final and never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.itemCommentAttachment.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // comment
        br.com.talreto.executionmobile.comment.Comment comment = mComment;
        // attachmentClickListenerNotNull
        boolean attachmentClickListenerNotNull = false;
        // attachmentClickListener
        br.com.talreto.executionmobile.comment.AttachmentClickedListener attachmentClickListener = mAttachmentClickListener;


        // attachmentClickListener != null
        attachmentClickListenerNotNull = (attachmentClickListener) != (null);
        // Both fields are read at click time, not bind time. With no listener the click does
        // nothing, and a null comment is passed on as null.
        if (attachmentClickListenerNotNull) {




            attachmentClickListener.clicked(comment);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and so there are no field
        // changes to react to.
        return false;
    }
}
