/*
 * Maps this app's layouts to their binding classes for Android data binding in two steps.
 * bindingIndex turns a layout resource id into a local index from 1 to 29. getDataBinder switches
 * on that index, checks that the root view's tag equals "layout/<name>_0" and constructs the
 * matching binding class. InnerLayoutIdLookup runs the other way, from such a tag back to a layout
 * id, and InnerBrLookup names binding variable ids. Unknown layouts and tags give null or 0, and
 * collectDependencies lists the mappers of other packages.
 */
package com.zensalio.txsystem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensalio.txsystem.databinding.ActivityCheckAddBindingImpl;
import com.zensalio.txsystem.databinding.ActivityHomeBindingImpl;
import com.zensalio.txsystem.databinding.ActivityHosteditBindingImpl;
import com.zensalio.txsystem.databinding.ActivityLoginBindingImpl;
import com.zensalio.txsystem.databinding.ActivityMultiImageSelectorBindingImpl;
import com.zensalio.txsystem.databinding.ActivityWelcomeBindingImpl;
import com.zensalio.txsystem.databinding.ActivityX5FileviewBindingImpl;
import com.zensalio.txsystem.databinding.BannerBindingImpl;
import com.zensalio.txsystem.databinding.CameraPhotoBindingImpl;
import com.zensalio.txsystem.databinding.FragmentDoBindingImpl;
import com.zensalio.txsystem.databinding.FragmentFiveBindingImpl;
import com.zensalio.txsystem.databinding.FragmentFourBindingImpl;
import com.zensalio.txsystem.databinding.FragmentMpchartBindingImpl;
import com.zensalio.txsystem.databinding.FragmentOneBindingImpl;
import com.zensalio.txsystem.databinding.FragmentThreeBindingImpl;
import com.zensalio.txsystem.databinding.FragmentTowBindingImpl;
import com.zensalio.txsystem.databinding.FragmentUndoBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeMultideptBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeMultideptuserDeptBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeMultideptuserUserBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeMultiparamBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeMultiuserBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeSingledeptBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeSingledeptuserDeptBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeSingledeptuserUserBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeSingleparamBindingImpl;
import com.zensalio.txsystem.databinding.ItemTreeSingleuserBindingImpl;
import com.zensalio.txsystem.databinding.NotificationViewBindingImpl;
import com.zensalio.txsystem.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder;
   * SparseIntArray returns 0 for a missing key, and no layout here is given 0, so 0 means not
   * found.
   */
  private static final SparseIntArray bindingIndex = new SparseIntArray(29);

  static {
    // Indexes run 1 to 29 in the same order as the switch cases and the tag table below; a new
    // layout needs a put here, a case in getDataBinder and a tag in InnerLayoutIdLookup, or
    // lookups for it fall through to null or 0.
    bindingIndex.put(R.layout.activity_check_add, 1);
    bindingIndex.put(R.layout.activity_home, 2);
    bindingIndex.put(R.layout.activity_hostedit, 3);
    bindingIndex.put(R.layout.activity_login, 4);
    bindingIndex.put(R.layout.activity_multi_image_selector, 5);
    bindingIndex.put(R.layout.activity_welcome, 6);
    bindingIndex.put(R.layout.activity_x5_fileview, 7);
    bindingIndex.put(R.layout.banner, 8);
    bindingIndex.put(R.layout.camera_photo, 9);
    bindingIndex.put(R.layout.fragment_do, 10);
    bindingIndex.put(R.layout.fragment_five, 11);
    bindingIndex.put(R.layout.fragment_four, 12);
    bindingIndex.put(R.layout.fragment_mpchart, 13);
    bindingIndex.put(R.layout.fragment_one, 14);
    bindingIndex.put(R.layout.fragment_three, 15);
    bindingIndex.put(R.layout.fragment_tow, 16);
    bindingIndex.put(R.layout.fragment_undo, 17);
    bindingIndex.put(R.layout.item_tree_multidept, 18);
    bindingIndex.put(R.layout.item_tree_multideptuser_dept, 19);
    bindingIndex.put(R.layout.item_tree_multideptuser_user, 20);
    bindingIndex.put(R.layout.item_tree_multiparam, 21);
    bindingIndex.put(R.layout.item_tree_multiuser, 22);
    bindingIndex.put(R.layout.item_tree_singledept, 23);
    bindingIndex.put(R.layout.item_tree_singledeptuser_dept, 24);
    bindingIndex.put(R.layout.item_tree_singledeptuser_user, 25);
    bindingIndex.put(R.layout.item_tree_singleparam, 26);
    bindingIndex.put(R.layout.item_tree_singleuser, 27);
    bindingIndex.put(R.layout.notification_view, 28);
    bindingIndex.put(R.layout.toolbar, 29);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home gives index 2, while a layout not put above gives 0.
    int localizedLayoutId = bindingIndex.get(layoutId);
    // Unknown layouts skip the tag check entirely and end at return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the index check, so views of unknown layouts need no tag.
      final Object tag = view.getTag();
      // Every known layout must be inflated with its tag set; a null tag is an error rather than a
      // miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/" plus the layout name plus "_0" and builds the
      // binding from the given component and view; any other tag throws IllegalArgumentException
      // naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          // Trace: R.layout.activity_check_add gives index 1; a view tagged
          // "layout/activity_check_add_0" yields an ActivityCheckAddBindingImpl, while a view
          // tagged "layout/activity_home_0" throws below.
          if ("layout/activity_check_add_0".equals(tag)) {
            return new ActivityCheckAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_add is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_hostedit_0".equals(tag)) {
            return new ActivityHosteditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hostedit is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_multi_image_selector_0".equals(tag)) {
            return new ActivityMultiImageSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_image_selector is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_x5_fileview_0".equals(tag)) {
            return new ActivityX5FileviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_x5_fileview is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/camera_photo_0".equals(tag)) {
            return new CameraPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_photo is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_do_0".equals(tag)) {
            return new FragmentDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_do is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_five_0".equals(tag)) {
            return new FragmentFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_five is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_four_0".equals(tag)) {
            return new FragmentFourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_four is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_mpchart_0".equals(tag)) {
            return new FragmentMpchartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mpchart is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_one_0".equals(tag)) {
            return new FragmentOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_three_0".equals(tag)) {
            return new FragmentThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_three is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_tow_0".equals(tag)) {
            return new FragmentTowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tow is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_undo_0".equals(tag)) {
            return new FragmentUndoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_undo is invalid. Received: " + tag);
        }
        // Cases 18 to 27 cover the tree item layouts, and each needs its own exact tag: a view
        // tagged "layout/item_tree_multidept_0" passed with the id of item_tree_singledept reaches
        // case 23 and throws.
        case  18: {
          if ("layout/item_tree_multidept_0".equals(tag)) {
            return new ItemTreeMultideptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_multidept is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_tree_multideptuser_dept_0".equals(tag)) {
            return new ItemTreeMultideptuserDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_multideptuser_dept is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_tree_multideptuser_user_0".equals(tag)) {
            return new ItemTreeMultideptuserUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_multideptuser_user is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_tree_multiparam_0".equals(tag)) {
            return new ItemTreeMultiparamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_multiparam is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_tree_multiuser_0".equals(tag)) {
            return new ItemTreeMultiuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_multiuser is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_tree_singledept_0".equals(tag)) {
            return new ItemTreeSingledeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_singledept is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_tree_singledeptuser_dept_0".equals(tag)) {
            return new ItemTreeSingledeptuserDeptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_singledeptuser_dept is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_tree_singledeptuser_user_0".equals(tag)) {
            return new ItemTreeSingledeptuserUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_singledeptuser_user is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_tree_singleparam_0".equals(tag)) {
            return new ItemTreeSingleparamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_singleparam is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_tree_singleuser_0".equals(tag)) {
            return new ItemTreeSingleuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_singleuser is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/notification_view_0".equals(tag)) {
            return new NotificationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_view is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, because every case above returns or throws and
    // bindingIndex holds only 1 to 29.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views; null or empty input returns null before bindingIndex
    // is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is examined, and only for a known layout.
    int localizedLayoutId = bindingIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view is untagged still throws here, although a tagged one gets
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, since this overload has no case for any of the
    // 29 layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/banner_0" gives R.layout.banner, while "layout/banner_1" or "banner" give 0
    // because only the exact "_0" tags are stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key, and the check keeps that null from being
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not put in InnerBrLookup, e.g. 11, so the result can
    // be null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * New mapper instances are created on each call; nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers are added: the data binding base adapters mapper, three from other libraries
    // and the one in the txbase package that holds JsonHelper and the base activities; this mapper
    // itself is not among them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.DataBinderMapperImpl());
    result.add(new com.netease.nim.avchatkit.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.zensalio.txbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder, so its table is filled on the first use of sKeys, not when the outer
   * mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Ids are dense from 0 to 10 with no gaps, starting with "_all" at 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "node");
      sKeys.put(2, "checkChangeListener");
      sKeys.put(3, "canSelect");
      sKeys.put(4, "treeType");
      sKeys.put(5, "itemClick");
      sKeys.put(6, "name");
      sKeys.put(7, "check");
      sKeys.put(8, "he");
      sKeys.put(9, "user");
      sKeys.put(10, "clickListener");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each of the 29 tag strings maps to the layout id
   * whose case accepts it, also filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys must match the case tags character for character, or getLayoutId and getDataBinder
      // would disagree about the same view.
      sKeys.put("layout/activity_check_add_0", R.layout.activity_check_add);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_hostedit_0", R.layout.activity_hostedit);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_multi_image_selector_0", R.layout.activity_multi_image_selector);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_x5_fileview_0", R.layout.activity_x5_fileview);
      sKeys.put("layout/banner_0", R.layout.banner);
      sKeys.put("layout/camera_photo_0", R.layout.camera_photo);
      sKeys.put("layout/fragment_do_0", R.layout.fragment_do);
      sKeys.put("layout/fragment_five_0", R.layout.fragment_five);
      sKeys.put("layout/fragment_four_0", R.layout.fragment_four);
      sKeys.put("layout/fragment_mpchart_0", R.layout.fragment_mpchart);
      sKeys.put("layout/fragment_one_0", R.layout.fragment_one);
      sKeys.put("layout/fragment_three_0", R.layout.fragment_three);
      sKeys.put("layout/fragment_tow_0", R.layout.fragment_tow);
      sKeys.put("layout/fragment_undo_0", R.layout.fragment_undo);
      sKeys.put("layout/item_tree_multidept_0", R.layout.item_tree_multidept);
      sKeys.put("layout/item_tree_multideptuser_dept_0", R.layout.item_tree_multideptuser_dept);
      sKeys.put("layout/item_tree_multideptuser_user_0", R.layout.item_tree_multideptuser_user);
      sKeys.put("layout/item_tree_multiparam_0", R.layout.item_tree_multiparam);
      sKeys.put("layout/item_tree_multiuser_0", R.layout.item_tree_multiuser);
      sKeys.put("layout/item_tree_singledept_0", R.layout.item_tree_singledept);
      sKeys.put("layout/item_tree_singledeptuser_dept_0", R.layout.item_tree_singledeptuser_dept);
      sKeys.put("layout/item_tree_singledeptuser_user_0", R.layout.item_tree_singledeptuser_user);
      sKeys.put("layout/item_tree_singleparam_0", R.layout.item_tree_singleparam);
      sKeys.put("layout/item_tree_singleuser_0", R.layout.item_tree_singleuser);
      sKeys.put("layout/notification_view_0", R.layout.notification_view);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
