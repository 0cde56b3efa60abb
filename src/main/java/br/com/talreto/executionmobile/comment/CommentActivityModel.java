package br.com.talreto.executionmobile.comment;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

/**
 * Observable state for the comment screen layout: loading flag and draft text.
 */
public class CommentActivityModel extends BaseObservable {

    private boolean loading;
    private String content;

    public CommentActivityModel() {
        loading = false;
        content = "";
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // These numbers are data-binding field ids, which must match the generated ids for loading
        // and content.
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(6);
    }

    /**
     * Recomputed whenever loading or content changes; sending is allowed only while idle with
     * non-empty text.
     */
    @Bindable(value = {"loading", "content"})
    public boolean isValidToSend() {
        return !isLoading() && !Strings.isNullOrEmpty(content);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .omitNullValues()
                .add("loading", loading)
                .add("content", content)
                .toString();
    }
}
