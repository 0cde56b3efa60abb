/*
 * Turns the app's Android layout resource ids and root-view tags into concrete ViewDataBinding
 * objects for 26 layouts, and maps binding variable ids back to their names. A static
 * SparseIntArray turns each R.layout id into a dense local constant from 1 to 26. getDataBinder
 * switches on that constant, then checks that the root view's tag names the expected layout before
 * constructing the matching binding class. getLayoutId runs the other way, from tag string to
 * R.layout id, through a HashMap held in a nested class. convertBrIdToString reads a separate
 * id-to-name table the same way, and collectDependencies reports the base adapters library's
 * mapper as the single dependency.
 */
package br.com.talreto.executionmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.talreto.executionmobile.databinding.ActivityCommentsBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityConfigurationBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityLocationPermissionBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityLoginBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityMainBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityMainListMonitorablesLayoutBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityMonitorableDetailsBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityMonitorableItemDetailsBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityNewOccurrenceBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityOccurrenceSelectionListBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivitySignatureBindingImpl;
import br.com.talreto.executionmobile.databinding.ActivityWorkHoursControlItemBindingImpl;
import br.com.talreto.executionmobile.databinding.AppBarMainBindingImpl;
import br.com.talreto.executionmobile.databinding.EventItemBindingImpl;
import br.com.talreto.executionmobile.databinding.FragmentAttachmentBindingImpl;
import br.com.talreto.executionmobile.databinding.ItemAttachmentBindingImpl;
import br.com.talreto.executionmobile.databinding.ItemCommentBindingImpl;
import br.com.talreto.executionmobile.databinding.ItemExtensionBindingImpl;
import br.com.talreto.executionmobile.databinding.ItemMonitorableListDialogBindingImpl;
import br.com.talreto.executionmobile.databinding.MonitorableExtensionBindingImpl;
import br.com.talreto.executionmobile.databinding.MonitorableFragmentBindingImpl;
import br.com.talreto.executionmobile.databinding.MonitorableItemBaseBindingImpl;
import br.com.talreto.executionmobile.databinding.MonitorableItemBindingImpl;
import br.com.talreto.executionmobile.databinding.MonitorablePropertiesBindingImpl;
import br.com.talreto.executionmobile.databinding.TransitionGroupViewHolderBindingImpl;
import br.com.talreto.executionmobile.databinding.TransitionViewHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the DataBinderMapper queries for this package's layouts. It has no instance state: every
 * lookup table is static and filled once, when its class is initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to keep meaning that a resource id is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYCOMMENTS = 1;

  private static final int LAYOUT_ACTIVITYCONFIGURATION = 2;

  private static final int LAYOUT_ACTIVITYLOCATIONPERMISSION = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMAINLISTMONITORABLESLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYMONITORABLEDETAILS = 7;

  private static final int LAYOUT_ACTIVITYMONITORABLEITEMDETAILS = 8;

  private static final int LAYOUT_ACTIVITYNEWOCCURRENCE = 9;

  private static final int LAYOUT_ACTIVITYOCCURRENCESELECTIONLIST = 10;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 11;

  private static final int LAYOUT_ACTIVITYWORKHOURSCONTROLITEM = 12;

  private static final int LAYOUT_APPBARMAIN = 13;

  private static final int LAYOUT_EVENTITEM = 14;

  private static final int LAYOUT_FRAGMENTATTACHMENT = 15;

  private static final int LAYOUT_ITEMATTACHMENT = 16;

  private static final int LAYOUT_ITEMCOMMENT = 17;

  private static final int LAYOUT_ITEMEXTENSION = 18;

  private static final int LAYOUT_ITEMMONITORABLELISTDIALOG = 19;

  private static final int LAYOUT_MONITORABLEEXTENSION = 20;

  private static final int LAYOUT_MONITORABLEFRAGMENT = 21;

  private static final int LAYOUT_MONITORABLEITEM = 22;

  private static final int LAYOUT_MONITORABLEITEMBASE = 23;

  private static final int LAYOUT_MONITORABLEPROPERTIES = 24;

  private static final int LAYOUT_TRANSITIONGROUPVIEWHOLDER = 25;

  /**
   * The highest constant, 26, equals the number of layouts, which is why both lookup tables below
   * are sized 26.
   */
  private static final int LAYOUT_TRANSITIONVIEWHOLDER = 26;

  /**
   * Maps R.layout ids, which are large and sparse, to the constants 1 to 26 so the switch in
   * getDataBinder can use small case labels. Each entry here needs a case there and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once, when the class loads, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuration, LAYOUT_ACTIVITYCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_permission, LAYOUT_ACTIVITYLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_list_monitorables_layout, LAYOUT_ACTIVITYMAINLISTMONITORABLESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitorable_details, LAYOUT_ACTIVITYMONITORABLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitorable_item_details, LAYOUT_ACTIVITYMONITORABLEITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_occurrence, LAYOUT_ACTIVITYNEWOCCURRENCE);
    // The fully qualified R is the same class as the short R used on other lines, because this
    // class sits in that package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.talreto.executionmobile.R.layout.activity_occurrence_selection_list, LAYOUT_ACTIVITYOCCURRENCESELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.talreto.executionmobile.R.layout.activity_work_hours_control_item, LAYOUT_ACTIVITYWORKHOURSCONTROLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(br.com.talreto.executionmobile.R.layout.event_item, LAYOUT_EVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attachment, LAYOUT_FRAGMENTATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_extension, LAYOUT_ITEMEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitorable_list_dialog, LAYOUT_ITEMMONITORABLELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitorable_extension, LAYOUT_MONITORABLEEXTENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitorable_fragment, LAYOUT_MONITORABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitorable_item, LAYOUT_MONITORABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitorable_item_base, LAYOUT_MONITORABLEITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitorable_properties, LAYOUT_MONITORABLEPROPERTIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transition_group_view_holder, LAYOUT_TRANSITIONGROUPVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transition_view_holder, LAYOUT_TRANSITIONVIEWHOLDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered here, such as a layout from another module, yields 0 and skips straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout the view was inflated from. It is checked against the requested
      // id, so a view from one layout is never wrapped in another layout's binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag is treated as an error rather than as "not
        // mine", so the caller never silently gets null for it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENTS: {
          // Calling equals on the literal means a tag that is not a String just fails the match
          // and reaches the throw below, rather than failing with a cast error.
          if ("layout/activity_comments_0".equals(tag)) {
            return new ActivityCommentsBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the layout id and the
          // view's tag can be traced to the layout that was actually inflated.
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURATION: {
          if ("layout/activity_configuration_0".equals(tag)) {
            return new ActivityConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONPERMISSION: {
          if ("layout/activity_location_permission_0".equals(tag)) {
            return new ActivityLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLISTMONITORABLESLAYOUT: {
          if ("layout/activity_main_list_monitorables_layout_0".equals(tag)) {
            return new ActivityMainListMonitorablesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_list_monitorables_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORABLEDETAILS: {
          if ("layout/activity_monitorable_details_0".equals(tag)) {
            return new ActivityMonitorableDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitorable_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORABLEITEMDETAILS: {
          if ("layout/activity_monitorable_item_details_0".equals(tag)) {
            return new ActivityMonitorableItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitorable_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWOCCURRENCE: {
          if ("layout/activity_new_occurrence_0".equals(tag)) {
            return new ActivityNewOccurrenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_occurrence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOCCURRENCESELECTIONLIST: {
          if ("layout/activity_occurrence_selection_list_0".equals(tag)) {
            return new ActivityOccurrenceSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_occurrence_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKHOURSCONTROLITEM: {
          if ("layout/activity_work_hours_control_item_0".equals(tag)) {
            return new ActivityWorkHoursControlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_hours_control_item is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        // Each case from here on follows the same match-or-throw pattern, and the pairing of the
        // constant, the tag literal and the binding class must stay consistent.
        case  LAYOUT_EVENTITEM: {
          if ("layout/event_item_0".equals(tag)) {
            return new EventItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHMENT: {
          if ("layout/fragment_attachment_0".equals(tag)) {
            return new FragmentAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTACHMENT: {
          if ("layout/item_attachment_0".equals(tag)) {
            return new ItemAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXTENSION: {
          if ("layout/item_extension_0".equals(tag)) {
            return new ItemExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORABLELISTDIALOG: {
          if ("layout/item_monitorable_list_dialog_0".equals(tag)) {
            return new ItemMonitorableListDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitorable_list_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORABLEEXTENSION: {
          if ("layout/monitorable_extension_0".equals(tag)) {
            return new MonitorableExtensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitorable_extension is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORABLEFRAGMENT: {
          if ("layout/monitorable_fragment_0".equals(tag)) {
            return new MonitorableFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitorable_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORABLEITEM: {
          if ("layout/monitorable_item_0".equals(tag)) {
            return new MonitorableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitorable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORABLEITEMBASE: {
          if ("layout/monitorable_item_base_0".equals(tag)) {
            return new MonitorableItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitorable_item_base is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORABLEPROPERTIES: {
          if ("layout/monitorable_properties_0".equals(tag)) {
            return new MonitorablePropertiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitorable_properties is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSITIONGROUPVIEWHOLDER: {
          if ("layout/transition_group_view_holder_0".equals(tag)) {
            return new TransitionGroupViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transition_group_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSITIONVIEWHOLDER: {
          if ("layout/transition_view_holder_0".equals(tag)) {
            return new TransitionViewHolderBindingImpl(component, view);
          }
          // The lookup yields only 0 or a value from 1 to 26, and every such value has a case. So
          // for a positive value the switch always returns or throws, and the null below is
          // reached only for unregistered ids.
          throw new IllegalArgumentException("The tag for transition_view_holder is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a registered layout with an untagged first view throws
      // instead of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any registered layout with a tagged first view this method
      // falls through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so 0 serves as the single "unknown" answer
    // for both null and unknown tags.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. Only exact strings
    // match, so "layout/item_comment" without the suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing keeps an unknown tag from causing a NullPointerException,
    // and maps it to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. It lives in a nested class so it is filled only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Sized 52 to hold keys 0 to 51, which run contiguously with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Key 0 is "_all"; the names after it are in alphabetical order. Placing a new name by that
      // order would shift the key of every name after it, so ids and names must change together.
      sKeys.put(0, "_all");
      sKeys.put(1, "attachment");
      sKeys.put(2, "attachmentClickListener");
      sKeys.put(3, "collapsed");
      sKeys.put(4, "comment");
      sKeys.put(5, "commentClickListener");
      sKeys.put(6, "content");
      sKeys.put(7, "days");
      sKeys.put(8, "enableButtons");
      sKeys.put(9, "errorMessage");
      sKeys.put(10, "errorMessageReceived");
      sKeys.put(11, "event");
      sKeys.put(12, "eventWithMonitorables");
      sKeys.put(13, "extension");
      sKeys.put(14, "hasAttachment");
      sKeys.put(15, "hasItemExtension");
      sKeys.put(16, "hours");
      sKeys.put(17, "isDriver");
      sKeys.put(18, "itemExtension");
      sKeys.put(19, "listener");
      sKeys.put(20, "loading");
      sKeys.put(21, "loadingDisabled");
      sKeys.put(22, "loadingLogin");
      sKeys.put(23, "minutes");
      sKeys.put(24, "model");
      sKeys.put(25, "monitorable");
      sKeys.put(26, "monitorableItem");
      sKeys.put(27, "monitorableProperty");
      sKeys.put(28, "occurrenceCategory");
      sKeys.put(29, "occurrenceCause");
      sKeys.put(30, "onButtonClick");
      sKeys.put(31, "onClearListener");
      sKeys.put(32, "onSaveListener");
      sKeys.put(33, "password");
      sKeys.put(34, "permission");
      sKeys.put(35, "quantity");
      sKeys.put(36, "sending");
      sKeys.put(37, "started");
      sKeys.put(38, "syncIcon");
      sKeys.put(39, "timeImpact");
      sKeys.put(40, "transition");
      sKeys.put(41, "transitionGroup");
      sKeys.put(42, "url");
      sKeys.put(43, "urlReadError");
      sKeys.put(44, "urlReceived");
      sKeys.put(45, "urlValidated");
      sKeys.put(46, "urlValidationError");
      sKeys.put(47, "user");
      sKeys.put(48, "validToSend");
      sKeys.put(49, "value");
      sKeys.put(50, "valueImpact");
      // The last key, 51, is one less than the capacity given above.
      sKeys.put(51, "viewHolder");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. It holds the inverse of
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must equal, character for character, the literal tested in the matching
      // getDataBinder case; otherwise getLayoutId would return an id whose binding is then refused
      // for a tag mismatch.
      sKeys.put("layout/activity_comments_0", R.layout.activity_comments);
      sKeys.put("layout/activity_configuration_0", R.layout.activity_configuration);
      sKeys.put("layout/activity_location_permission_0", R.layout.activity_location_permission);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_list_monitorables_layout_0", R.layout.activity_main_list_monitorables_layout);
      sKeys.put("layout/activity_monitorable_details_0", R.layout.activity_monitorable_details);
      sKeys.put("layout/activity_monitorable_item_details_0", R.layout.activity_monitorable_item_details);
      sKeys.put("layout/activity_new_occurrence_0", R.layout.activity_new_occurrence);
      sKeys.put("layout/activity_occurrence_selection_list_0", br.com.talreto.executionmobile.R.layout.activity_occurrence_selection_list);
      sKeys.put("layout/activity_signature_0", R.layout.activity_signature);
      sKeys.put("layout/activity_work_hours_control_item_0", br.com.talreto.executionmobile.R.layout.activity_work_hours_control_item);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/event_item_0", br.com.talreto.executionmobile.R.layout.event_item);
      sKeys.put("layout/fragment_attachment_0", R.layout.fragment_attachment);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_extension_0", R.layout.item_extension);
      sKeys.put("layout/item_monitorable_list_dialog_0", R.layout.item_monitorable_list_dialog);
      sKeys.put("layout/monitorable_extension_0", R.layout.monitorable_extension);
      sKeys.put("layout/monitorable_fragment_0", R.layout.monitorable_fragment);
      sKeys.put("layout/monitorable_item_0", R.layout.monitorable_item);
      sKeys.put("layout/monitorable_item_base_0", R.layout.monitorable_item_base);
      sKeys.put("layout/monitorable_properties_0", R.layout.monitorable_properties);
      sKeys.put("layout/transition_group_view_holder_0", R.layout.transition_group_view_holder);
      sKeys.put("layout/transition_view_holder_0", R.layout.transition_view_holder);
    }
  }
}
