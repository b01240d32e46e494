/*
 * Maps this app's layout resources to the binding classes that connect each layout's views to
 * data, for the androidx data binding library. A layout resource ID is first translated into a
 * small internal number from 1 to 59 through a static SparseIntArray. getDataBinder then checks
 * the root view's tag and picks one of two switch methods by that number; each switch method
 * either builds the matching binding or throws when the tag is wrong. getLayoutId does the reverse
 * lookup from tag string to layout ID, convertBrIdToString turns binding variable IDs into names,
 * and collectDependencies supplies six further mappers.
 */
package com.zensalio.judicialzjjzmfx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zensalio.judicialzjjzmfx.databinding.ActivityAppHomeBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityAppfaceloginBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityApploginBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityCommDeptListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityConversingListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityCorreListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityCrimevalOrderRemindBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityCrimevalOrderlistBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityCrimevalOrderviewBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityDemoBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityDiaryAddBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityDiaryCalelistBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityDiaryDialogBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityDiaryListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityDiaryViewBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityForwardListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityGooddiaryListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLansshellBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLawListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLawViewBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLawshellBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLcorderNotlistBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityLcorderStalistBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityMessageListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityMessageViewBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityMonscoreListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityMonscoreView1BindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityMonscoreViewBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityMsgSetBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionDetailBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionReportaddBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPositionReportlistBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityProAddBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityPwdUpdateBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityRepliesAddBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityShellBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivitySingleChatBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityUserLawBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityVocateListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityVocateViewBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityWarnListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityWarnNolistBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityWarnViewBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryDiaryaddBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryDiaryviewBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryHelpdiaryaddBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryHelpdiaryviewBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryHelplistBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ActivityYhdiaryListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.AppCameraPhotoBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ApptoolbarBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.FragmentCommunListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.FragmentCommunOrgListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.FragmentHomeIndexBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.FragmentHomeNewsettingBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.FragmentHomeSettingBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.FragmentMsgListBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ItemComTreeSingledeptuserDeptBindingImpl;
import com.zensalio.judicialzjjzmfx.databinding.ItemComTreeSingledeptuserUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. All tables are static and are filled once during class initialization,
 * so every instance shares them, and lookups after that point only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal IDs run from 1 to 59 without gaps, in the same order as the registrations below. 0 is
   * never used because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0
   * as a layout that does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYAPPHOME = 1;

  private static final int LAYOUT_ACTIVITYAPPFACELOGIN = 2;

  private static final int LAYOUT_ACTIVITYAPPLOGIN = 3;

  private static final int LAYOUT_ACTIVITYCOMMDEPTLIST = 4;

  private static final int LAYOUT_ACTIVITYCONVERSINGLIST = 5;

  private static final int LAYOUT_ACTIVITYCORRELIST = 6;

  private static final int LAYOUT_ACTIVITYCRIMEVALORDERREMIND = 7;

  private static final int LAYOUT_ACTIVITYCRIMEVALORDERLIST = 8;

  private static final int LAYOUT_ACTIVITYCRIMEVALORDERVIEW = 9;

  private static final int LAYOUT_ACTIVITYDEMO = 10;

  private static final int LAYOUT_ACTIVITYDIARYADD = 11;

  private static final int LAYOUT_ACTIVITYDIARYCALELIST = 12;

  private static final int LAYOUT_ACTIVITYDIARYDIALOG = 13;

  private static final int LAYOUT_ACTIVITYDIARYLIST = 14;

  private static final int LAYOUT_ACTIVITYDIARYVIEW = 15;

  private static final int LAYOUT_ACTIVITYFORWARDLIST = 16;

  private static final int LAYOUT_ACTIVITYGOODDIARYLIST = 17;

  private static final int LAYOUT_ACTIVITYLANSSHELL = 18;

  private static final int LAYOUT_ACTIVITYLAWLIST = 19;

  private static final int LAYOUT_ACTIVITYLAWVIEW = 20;

  private static final int LAYOUT_ACTIVITYLAWSHELL = 21;

  private static final int LAYOUT_ACTIVITYLCORDERNOTLIST = 22;

  private static final int LAYOUT_ACTIVITYLCORDERSTALIST = 23;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 24;

  private static final int LAYOUT_ACTIVITYMESSAGEVIEW = 25;

  private static final int LAYOUT_ACTIVITYMONSCORELIST = 26;

  private static final int LAYOUT_ACTIVITYMONSCOREVIEW = 27;

  private static final int LAYOUT_ACTIVITYMONSCOREVIEW1 = 28;

  private static final int LAYOUT_ACTIVITYMSGSET = 29;

  private static final int LAYOUT_ACTIVITYPOSITIONDETAIL = 30;

  private static final int LAYOUT_ACTIVITYPOSITIONREPORTADD = 31;

  private static final int LAYOUT_ACTIVITYPOSITIONREPORTLIST = 32;

  private static final int LAYOUT_ACTIVITYPROADD = 33;

  private static final int LAYOUT_ACTIVITYPWDUPDATE = 34;

  private static final int LAYOUT_ACTIVITYREPLIESADD = 35;

  private static final int LAYOUT_ACTIVITYSHELL = 36;

  private static final int LAYOUT_ACTIVITYSINGLECHAT = 37;

  private static final int LAYOUT_ACTIVITYUSERLAW = 38;

  private static final int LAYOUT_ACTIVITYVOCATELIST = 39;

  private static final int LAYOUT_ACTIVITYVOCATEVIEW = 40;

  private static final int LAYOUT_ACTIVITYWARNLIST = 41;

  private static final int LAYOUT_ACTIVITYWARNNOLIST = 42;

  private static final int LAYOUT_ACTIVITYWARNVIEW = 43;

  private static final int LAYOUT_ACTIVITYYHDIARYDIARYADD = 44;

  private static final int LAYOUT_ACTIVITYYHDIARYDIARYVIEW = 45;

  private static final int LAYOUT_ACTIVITYYHDIARYHELPDIARYADD = 46;

  private static final int LAYOUT_ACTIVITYYHDIARYHELPDIARYVIEW = 47;

  private static final int LAYOUT_ACTIVITYYHDIARYHELPLIST = 48;

  private static final int LAYOUT_ACTIVITYYHDIARYLIST = 49;

  /**
   * 50 is the last ID served by internalGetViewDataBinding0. The bucket formula in getDataBinder,
   * (id - 1) / 50, gives 49 / 50 = 0 for it.
   */
  private static final int LAYOUT_APPCAMERAPHOTO = 50;

  /**
   * 51 is the first ID served by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. IDs up to
   * 100 would stay in that bucket, but 101 would give bucket 2, which no case in getDataBinder
   * handles.
   */
  private static final int LAYOUT_APPTOOLBAR = 51;

  private static final int LAYOUT_FRAGMENTCOMMUNLIST = 52;

  private static final int LAYOUT_FRAGMENTCOMMUNORGLIST = 53;

  private static final int LAYOUT_FRAGMENTHOMEINDEX = 54;

  private static final int LAYOUT_FRAGMENTHOMENEWSETTING = 55;

  private static final int LAYOUT_FRAGMENTHOMESETTING = 56;

  private static final int LAYOUT_FRAGMENTMSGLIST = 57;

  private static final int LAYOUT_ITEMCOMTREESINGLEDEPTUSERDEPT = 58;

  /**
   * Highest internal ID; the lookup table below is created with room for exactly this many
   * entries, 59.
   */
  private static final int LAYOUT_ITEMCOMTREESINGLEDEPTUSERUSER = 59;

  /**
   * Translates R.layout resource IDs, which are large values assigned by the resource build, into
   * the dense internal numbers above. The dense numbers are what let getDataBinder split layouts
   * into groups of 50 by simple arithmetic.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Each put pairs one layout resource with its internal constant. A layout left out here makes
    // getDataBinder return null for it, even if a switch case for its constant exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_home, LAYOUT_ACTIVITYAPPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appfacelogin, LAYOUT_ACTIVITYAPPFACELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applogin, LAYOUT_ACTIVITYAPPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comm_dept_list, LAYOUT_ACTIVITYCOMMDEPTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversing_list, LAYOUT_ACTIVITYCONVERSINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_corre_list, LAYOUT_ACTIVITYCORRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crimeval_order_remind, LAYOUT_ACTIVITYCRIMEVALORDERREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crimeval_orderlist, LAYOUT_ACTIVITYCRIMEVALORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crimeval_orderview, LAYOUT_ACTIVITYCRIMEVALORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_add, LAYOUT_ACTIVITYDIARYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_calelist, LAYOUT_ACTIVITYDIARYCALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_dialog, LAYOUT_ACTIVITYDIARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_list, LAYOUT_ACTIVITYDIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_view, LAYOUT_ACTIVITYDIARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_list, LAYOUT_ACTIVITYFORWARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gooddiary_list, LAYOUT_ACTIVITYGOODDIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lansshell, LAYOUT_ACTIVITYLANSSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law_list, LAYOUT_ACTIVITYLAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law_view, LAYOUT_ACTIVITYLAWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lawshell, LAYOUT_ACTIVITYLAWSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lcorder_notlist, LAYOUT_ACTIVITYLCORDERNOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lcorder_stalist, LAYOUT_ACTIVITYLCORDERSTALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_view, LAYOUT_ACTIVITYMESSAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monscore_list, LAYOUT_ACTIVITYMONSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monscore_view, LAYOUT_ACTIVITYMONSCOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monscore_view1, LAYOUT_ACTIVITYMONSCOREVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_set, LAYOUT_ACTIVITYMSGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_detail, LAYOUT_ACTIVITYPOSITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_reportadd, LAYOUT_ACTIVITYPOSITIONREPORTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_reportlist, LAYOUT_ACTIVITYPOSITIONREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_add, LAYOUT_ACTIVITYPROADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_update, LAYOUT_ACTIVITYPWDUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replies_add, LAYOUT_ACTIVITYREPLIESADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shell, LAYOUT_ACTIVITYSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat, LAYOUT_ACTIVITYSINGLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_law, LAYOUT_ACTIVITYUSERLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vocate_list, LAYOUT_ACTIVITYVOCATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vocate_view, LAYOUT_ACTIVITYVOCATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warn_list, LAYOUT_ACTIVITYWARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warn_nolist, LAYOUT_ACTIVITYWARNNOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warn_view, LAYOUT_ACTIVITYWARNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhdiary_diaryadd, LAYOUT_ACTIVITYYHDIARYDIARYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhdiary_diaryview, LAYOUT_ACTIVITYYHDIARYDIARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhdiary_helpdiaryadd, LAYOUT_ACTIVITYYHDIARYHELPDIARYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhdiary_helpdiaryview, LAYOUT_ACTIVITYYHDIARYHELPDIARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhdiary_helplist, LAYOUT_ACTIVITYYHDIARYHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhdiary_list, LAYOUT_ACTIVITYYHDIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_camera_photo, LAYOUT_APPCAMERAPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apptoolbar, LAYOUT_APPTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commun_list, LAYOUT_FRAGMENTCOMMUNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commun_org_list, LAYOUT_FRAGMENTCOMMUNORGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_index, LAYOUT_FRAGMENTHOMEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_newsetting, LAYOUT_FRAGMENTHOMENEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_setting, LAYOUT_FRAGMENTHOMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_list, LAYOUT_FRAGMENTMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_com_tree_singledeptuser_dept, LAYOUT_ITEMCOMTREESINGLEDEPTUSERDEPT);
    // Last registration. The 59 puts in this block match the 59 keys in InnerLayoutIdLookup, so
    // getLayoutId and getDataBinder agree on which layouts belong to this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_com_tree_singledeptuser_user, LAYOUT_ITEMCOMTREESINGLEDEPTUSERUSER);
  }

  /**
   * Builds the binding for internal IDs 1 to 50. Each case compares the view's tag with the one
   * string that layout's root view carries, for example "layout/activity_demo_0" for ID 10. Only
   * on an exact match does it create the binding class around that view with the given component.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An ID outside 1 to 50 matches no case and falls through to the null return. getDataBinder
    // only routes IDs from that range here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPHOME: {
        // The literal sits on the left of equals, so a tag of any type is compared without a cast.
        // A non-String tag, or the tag of a different layout, simply fails the match.
        if ("layout/activity_app_home_0".equals(tag)) {
          return new ActivityAppHomeBindingImpl(component, view);
        }
        // A wrong tag means the view was not inflated from this layout, so binding it would attach
        // fields to the wrong views. The message includes the tag actually received, to help trace
        // which layout was used.
        throw new IllegalArgumentException("The tag for activity_app_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPFACELOGIN: {
        if ("layout/activity_appfacelogin_0".equals(tag)) {
          return new ActivityAppfaceloginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appfacelogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLOGIN: {
        if ("layout/activity_applogin_0".equals(tag)) {
          return new ActivityApploginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_applogin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMDEPTLIST: {
        if ("layout/activity_comm_dept_list_0".equals(tag)) {
          return new ActivityCommDeptListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comm_dept_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSINGLIST: {
        if ("layout/activity_conversing_list_0".equals(tag)) {
          return new ActivityConversingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversing_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCORRELIST: {
        if ("layout/activity_corre_list_0".equals(tag)) {
          return new ActivityCorreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_corre_list is invalid. Received: " + tag);
      }
      // activity_crimeval_order_remind (7), activity_crimeval_orderlist (8) and
      // activity_crimeval_orderview (9) are three separate layouts. Their tags keep each resource
      // name exactly as written, underscores included.
      case  LAYOUT_ACTIVITYCRIMEVALORDERREMIND: {
        if ("layout/activity_crimeval_order_remind_0".equals(tag)) {
          return new ActivityCrimevalOrderRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crimeval_order_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRIMEVALORDERLIST: {
        if ("layout/activity_crimeval_orderlist_0".equals(tag)) {
          return new ActivityCrimevalOrderlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crimeval_orderlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRIMEVALORDERVIEW: {
        if ("layout/activity_crimeval_orderview_0".equals(tag)) {
          return new ActivityCrimevalOrderviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crimeval_orderview is invalid. Received: " + tag);
      }
      // ID 10 is the example used above: only the exact string "layout/activity_demo_0" produces
      // an ActivityDemoBindingImpl.
      case  LAYOUT_ACTIVITYDEMO: {
        if ("layout/activity_demo_0".equals(tag)) {
          return new ActivityDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYADD: {
        if ("layout/activity_diary_add_0".equals(tag)) {
          return new ActivityDiaryAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYCALELIST: {
        if ("layout/activity_diary_calelist_0".equals(tag)) {
          return new ActivityDiaryCalelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_calelist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYDIALOG: {
        if ("layout/activity_diary_dialog_0".equals(tag)) {
          return new ActivityDiaryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIARYLIST: {
        if ("layout/activity_diary_list_0".equals(tag)) {
          return new ActivityDiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_list is invalid. Received: " + tag);
      }
      // The diary layouts take IDs 11 to 15, each with its own tag and binding class. A view
      // inflated from one of them cannot be bound through another one's case.
      case  LAYOUT_ACTIVITYDIARYVIEW: {
        if ("layout/activity_diary_view_0".equals(tag)) {
          return new ActivityDiaryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diary_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORWARDLIST: {
        if ("layout/activity_forward_list_0".equals(tag)) {
          return new ActivityForwardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forward_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODDIARYLIST: {
        if ("layout/activity_gooddiary_list_0".equals(tag)) {
          return new ActivityGooddiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gooddiary_list is invalid. Received: " + tag);
      }
      // activity_lansshell (18), activity_lawshell (21) and activity_shell (36) are distinct
      // layouts despite their similar names. Each is accepted only with its own tag.
      case  LAYOUT_ACTIVITYLANSSHELL: {
        if ("layout/activity_lansshell_0".equals(tag)) {
          return new ActivityLansshellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lansshell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAWLIST: {
        if ("layout/activity_law_list_0".equals(tag)) {
          return new ActivityLawListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_law_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAWVIEW: {
        if ("layout/activity_law_view_0".equals(tag)) {
          return new ActivityLawViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_law_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAWSHELL: {
        if ("layout/activity_lawshell_0".equals(tag)) {
          return new ActivityLawshellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lawshell is invalid. Received: " + tag);
      }
      // activity_lcorder_notlist (22) and activity_lcorder_stalist (23) have separate cases and
      // separate binding classes, matched by their full tag strings.
      case  LAYOUT_ACTIVITYLCORDERNOTLIST: {
        if ("layout/activity_lcorder_notlist_0".equals(tag)) {
          return new ActivityLcorderNotlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lcorder_notlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLCORDERSTALIST: {
        if ("layout/activity_lcorder_stalist_0".equals(tag)) {
          return new ActivityLcorderStalistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lcorder_stalist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEVIEW: {
        if ("layout/activity_message_view_0".equals(tag)) {
          return new ActivityMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONSCORELIST: {
        if ("layout/activity_monscore_list_0".equals(tag)) {
          return new ActivityMonscoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monscore_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMONSCOREVIEW: {
        if ("layout/activity_monscore_view_0".equals(tag)) {
          return new ActivityMonscoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monscore_view is invalid. Received: " + tag);
      }
      // Has its own ID (28), tag and binding class, distinct from activity_monscore_view at 27.
      // The two are not interchangeable even though their names differ only by the trailing 1.
      case  LAYOUT_ACTIVITYMONSCOREVIEW1: {
        if ("layout/activity_monscore_view1_0".equals(tag)) {
          return new ActivityMonscoreView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monscore_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGSET: {
        if ("layout/activity_msg_set_0".equals(tag)) {
          return new ActivityMsgSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_set is invalid. Received: " + tag);
      }
      // The position layouts use IDs 30 to 32; all three fall into bucket 0 because (32 - 1) / 50
      // = 0.
      case  LAYOUT_ACTIVITYPOSITIONDETAIL: {
        if ("layout/activity_position_detail_0".equals(tag)) {
          return new ActivityPositionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSITIONREPORTADD: {
        if ("layout/activity_position_reportadd_0".equals(tag)) {
          return new ActivityPositionReportaddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_reportadd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSITIONREPORTLIST: {
        if ("layout/activity_position_reportlist_0".equals(tag)) {
          return new ActivityPositionReportlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_reportlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROADD: {
        if ("layout/activity_pro_add_0".equals(tag)) {
          return new ActivityProAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPWDUPDATE: {
        if ("layout/activity_pwd_update_0".equals(tag)) {
          return new ActivityPwdUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pwd_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLIESADD: {
        if ("layout/activity_replies_add_0".equals(tag)) {
          return new ActivityRepliesAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replies_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHELL: {
        if ("layout/activity_shell_0".equals(tag)) {
          return new ActivityShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSINGLECHAT: {
        if ("layout/activity_single_chat_0".equals(tag)) {
          return new ActivitySingleChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLAW: {
        if ("layout/activity_user_law_0".equals(tag)) {
          return new ActivityUserLawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_law is invalid. Received: " + tag);
      }
      // activity_vocate_list (39) and activity_vocate_view (40) are matched separately; each tag
      // must end in its own name followed by "_0".
      case  LAYOUT_ACTIVITYVOCATELIST: {
        if ("layout/activity_vocate_list_0".equals(tag)) {
          return new ActivityVocateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocate_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOCATEVIEW: {
        if ("layout/activity_vocate_view_0".equals(tag)) {
          return new ActivityVocateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocate_view is invalid. Received: " + tag);
      }
      // The three warn layouts, IDs 41 to 43, follow the same pattern: an exact tag match returns
      // a new binding, and anything else throws.
      case  LAYOUT_ACTIVITYWARNLIST: {
        if ("layout/activity_warn_list_0".equals(tag)) {
          return new ActivityWarnListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warn_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNNOLIST: {
        if ("layout/activity_warn_nolist_0".equals(tag)) {
          return new ActivityWarnNolistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warn_nolist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNVIEW: {
        if ("layout/activity_warn_view_0".equals(tag)) {
          return new ActivityWarnViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warn_view is invalid. Received: " + tag);
      }
      // The six yhdiary layouts occupy IDs 44 to 49, each with its own case. They all stay in this
      // method because (49 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYYHDIARYDIARYADD: {
        if ("layout/activity_yhdiary_diaryadd_0".equals(tag)) {
          return new ActivityYhdiaryDiaryaddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yhdiary_diaryadd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYHDIARYDIARYVIEW: {
        if ("layout/activity_yhdiary_diaryview_0".equals(tag)) {
          return new ActivityYhdiaryDiaryviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yhdiary_diaryview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYHDIARYHELPDIARYADD: {
        if ("layout/activity_yhdiary_helpdiaryadd_0".equals(tag)) {
          return new ActivityYhdiaryHelpdiaryaddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yhdiary_helpdiaryadd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYHDIARYHELPDIARYVIEW: {
        if ("layout/activity_yhdiary_helpdiaryview_0".equals(tag)) {
          return new ActivityYhdiaryHelpdiaryviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yhdiary_helpdiaryview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYHDIARYHELPLIST: {
        if ("layout/activity_yhdiary_helplist_0".equals(tag)) {
          return new ActivityYhdiaryHelplistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yhdiary_helplist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYHDIARYLIST: {
        if ("layout/activity_yhdiary_list_0".equals(tag)) {
          return new ActivityYhdiaryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yhdiary_list is invalid. Received: " + tag);
      }
      // Last case of the first bucket. A layout whose internal ID is 50 or below needs its case in
      // this method, not in internalGetViewDataBinding1.
      case  LAYOUT_APPCAMERAPHOTO: {
        if ("layout/app_camera_photo_0".equals(tag)) {
          return new AppCameraPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_camera_photo is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID with no case in this method; getDataBinder passes the null on to its
    // caller.
    return null;
  }

  /**
   * Builds bindings for internal IDs 51 to 59, using the same tag check as
   * internalGetViewDataBinding0. It is a separate method because getDataBinder splits the ID range
   * into buckets of 50.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // For ID 51 the only accepted tag is "layout/apptoolbar_0"; any other value throws before a
      // binding is created.
      case  LAYOUT_APPTOOLBAR: {
        if ("layout/apptoolbar_0".equals(tag)) {
          return new ApptoolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apptoolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNLIST: {
        if ("layout/fragment_commun_list_0".equals(tag)) {
          return new FragmentCommunListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commun_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNORGLIST: {
        if ("layout/fragment_commun_org_list_0".equals(tag)) {
          return new FragmentCommunOrgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commun_org_list is invalid. Received: " + tag);
      }
      // fragment_home_index (54), fragment_home_newsetting (55) and fragment_home_setting (56) are
      // distinct layouts, each checked against its own tag.
      case  LAYOUT_FRAGMENTHOMEINDEX: {
        if ("layout/fragment_home_index_0".equals(tag)) {
          return new FragmentHomeIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEWSETTING: {
        if ("layout/fragment_home_newsetting_0".equals(tag)) {
          return new FragmentHomeNewsettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_newsetting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMESETTING: {
        if ("layout/fragment_home_setting_0".equals(tag)) {
          return new FragmentHomeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGLIST: {
        if ("layout/fragment_msg_list_0".equals(tag)) {
          return new FragmentMsgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_list is invalid. Received: " + tag);
      }
      // item_com_tree_singledeptuser_dept (58) and item_com_tree_singledeptuser_user (59) differ
      // only in their last word, so their tags differ only there. A view inflated from one is
      // rejected by the other's case.
      case  LAYOUT_ITEMCOMTREESINGLEDEPTUSERDEPT: {
        if ("layout/item_com_tree_singledeptuser_dept_0".equals(tag)) {
          return new ItemComTreeSingledeptuserDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_com_tree_singledeptuser_dept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMTREESINGLEDEPTUSERUSER: {
        if ("layout/item_com_tree_singledeptuser_user_0".equals(tag)) {
          return new ItemComTreeSingledeptuserUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_com_tree_singledeptuser_user is invalid. Received: " + tag);
      }
    }
    // Reached only for an ID outside 51 to 59, which getDataBinder never sends here.
    return null;
  }

  /**
   * Returns the binding for a view inflated from one of this mapper's layouts, or null when
   * layoutId is not registered here. Example: R.layout.apptoolbar looks up to 51, and (51 - 1) /
   * 50 = 1 sends the call to internalGetViewDataBinding1. That method returns a new
   * ApptoolbarBindingImpl only if the tag is "layout/apptoolbar_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why no internal ID is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the tag check entirely, so a view without a tag only causes an
    // exception when its layout belongs to this mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without this check, a null tag would still fail the equals test in the switch methods. It
      // would then surface as an IllegalArgumentException naming the layout rather than this
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts IDs 1 to 50 in bucket 0 and 51 to 59 in bucket 1. Subtracting 1
      // first keeps ID 50 in bucket 0 (49 / 50 = 0) instead of bucket 1 (50 / 50 = 1).
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts, and for any bucket other than 0 or 1, which the current
    // IDs never produce.
    return null;
  }

  /**
   * Overload for a binding built over several root views. It returns null for a null or empty
   * array. For a registered layout it requires the first view to have a tag and then still returns
   * null, so no binding class is created on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the dispatch: turns a root-view tag such as "layout/activity_demo_0" into
   * R.layout.activity_demo. It returns 0 for a null tag or any string not registered here; 0 is
   * not a valid resource ID, so callers can tell a miss from a real layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means InnerLayoutIdLookup is never touched for a null tag.
    // HashMap.get would accept the null key anyway and simply return null.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer.
    // The map is therefore built on the first call with a non-null tag, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the map, and that null is turned into 0 here instead of being
    // auto-unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable ID, for example 6 gives "name" and 0 gives "_all".
   * SparseArray.get returns null for an ID without an entry, and that null is returned as is, with
   * no default substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers whose layouts this one does not hold, so bindings for those layouts can
   * be looked up in them. Each call builds a new list holding six new mapper instances, in the
   * order they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base-adapters mapper comes first. The five after it are each the
    // DataBinderMapperImpl of another package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.faceunity.DataBinderMapperImpl());
    result.add(new com.netease.nim.avchatkit.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    result.add(new com.zensalio.txbase.DataBinderMapperImpl());
    result.add(new com.zensalio.txsystem.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialized only when
   * convertBrIdToString first reads sKeys, so the table is not built before it is needed.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 35 without gaps, 36 names in all. SparseArray keeps its keys sorted and
     * finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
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
      sKeys.put(11, "detailOb");
      sKeys.put(12, "warnViewOb");
      sKeys.put(13, "warnListOb");
      sKeys.put(14, "problemAddOb");
      sKeys.put(15, "ivShowPwdClick");
      sKeys.put(16, "diaryAddOb");
      sKeys.put(17, "diaryViewOb");
      sKeys.put(18, "monscoreViewOb");
      sKeys.put(19, "converSingViewClick");
      sKeys.put(20, "btLawClick");
      sKeys.put(21, "btnClick");
      sKeys.put(22, "addOb");
      sKeys.put(23, "indexOb");
      sKeys.put(24, "vocateListOb");
      sKeys.put(25, "settingOb");
      sKeys.put(26, "listOb");
      sKeys.put(27, "diaryRepliesAddOb");
      // Names are compared as exact strings, so "MonscoreViewOb" here and "monscoreViewOb" at 18
      // are two separate entries with different IDs.
      sKeys.put(28, "MonscoreViewOb");
      sKeys.put(29, "vappLoginOb");
      sKeys.put(30, "btLoginClick");
      sKeys.put(31, "demoOb");
      sKeys.put(32, "btSetClick");
      sKeys.put(33, "lawViewOb");
      sKeys.put(34, "vocateViewOb");
      sKeys.put(35, "vappOb");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, initialized on first access just like
   * InnerBrLookup. Each key is "layout/", then the layout name, then "_0"; these are the same
   * strings the switch methods compare with the view's tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings, and values are R.layout IDs, the same IDs used as keys of
     * INTERNAL_LAYOUT_ID_LOOKUP. A result from getLayoutId can therefore be passed straight to
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each tag here must match, character for character, the string checked in the corresponding
      // switch case. Otherwise getLayoutId would find a layout whose binding then rejects that
      // same tag.
      sKeys.put("layout/activity_app_home_0", com.zensalio.judicialzjjzmfx.R.layout.activity_app_home);
      sKeys.put("layout/activity_appfacelogin_0", com.zensalio.judicialzjjzmfx.R.layout.activity_appfacelogin);
      sKeys.put("layout/activity_applogin_0", com.zensalio.judicialzjjzmfx.R.layout.activity_applogin);
      sKeys.put("layout/activity_comm_dept_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_comm_dept_list);
      sKeys.put("layout/activity_conversing_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_conversing_list);
      sKeys.put("layout/activity_corre_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_corre_list);
      sKeys.put("layout/activity_crimeval_order_remind_0", com.zensalio.judicialzjjzmfx.R.layout.activity_crimeval_order_remind);
      sKeys.put("layout/activity_crimeval_orderlist_0", com.zensalio.judicialzjjzmfx.R.layout.activity_crimeval_orderlist);
      sKeys.put("layout/activity_crimeval_orderview_0", com.zensalio.judicialzjjzmfx.R.layout.activity_crimeval_orderview);
      sKeys.put("layout/activity_demo_0", com.zensalio.judicialzjjzmfx.R.layout.activity_demo);
      sKeys.put("layout/activity_diary_add_0", com.zensalio.judicialzjjzmfx.R.layout.activity_diary_add);
      sKeys.put("layout/activity_diary_calelist_0", com.zensalio.judicialzjjzmfx.R.layout.activity_diary_calelist);
      sKeys.put("layout/activity_diary_dialog_0", com.zensalio.judicialzjjzmfx.R.layout.activity_diary_dialog);
      sKeys.put("layout/activity_diary_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_diary_list);
      sKeys.put("layout/activity_diary_view_0", com.zensalio.judicialzjjzmfx.R.layout.activity_diary_view);
      sKeys.put("layout/activity_forward_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_forward_list);
      sKeys.put("layout/activity_gooddiary_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_gooddiary_list);
      sKeys.put("layout/activity_lansshell_0", com.zensalio.judicialzjjzmfx.R.layout.activity_lansshell);
      sKeys.put("layout/activity_law_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_law_list);
      sKeys.put("layout/activity_law_view_0", com.zensalio.judicialzjjzmfx.R.layout.activity_law_view);
      sKeys.put("layout/activity_lawshell_0", com.zensalio.judicialzjjzmfx.R.layout.activity_lawshell);
      sKeys.put("layout/activity_lcorder_notlist_0", com.zensalio.judicialzjjzmfx.R.layout.activity_lcorder_notlist);
      sKeys.put("layout/activity_lcorder_stalist_0", com.zensalio.judicialzjjzmfx.R.layout.activity_lcorder_stalist);
      sKeys.put("layout/activity_message_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_message_list);
      sKeys.put("layout/activity_message_view_0", com.zensalio.judicialzjjzmfx.R.layout.activity_message_view);
      sKeys.put("layout/activity_monscore_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_monscore_list);
      sKeys.put("layout/activity_monscore_view_0", com.zensalio.judicialzjjzmfx.R.layout.activity_monscore_view);
      sKeys.put("layout/activity_monscore_view1_0", com.zensalio.judicialzjjzmfx.R.layout.activity_monscore_view1);
      sKeys.put("layout/activity_msg_set_0", com.zensalio.judicialzjjzmfx.R.layout.activity_msg_set);
      sKeys.put("layout/activity_position_detail_0", com.zensalio.judicialzjjzmfx.R.layout.activity_position_detail);
      sKeys.put("layout/activity_position_reportadd_0", com.zensalio.judicialzjjzmfx.R.layout.activity_position_reportadd);
      sKeys.put("layout/activity_position_reportlist_0", com.zensalio.judicialzjjzmfx.R.layout.activity_position_reportlist);
      sKeys.put("layout/activity_pro_add_0", com.zensalio.judicialzjjzmfx.R.layout.activity_pro_add);
      sKeys.put("layout/activity_pwd_update_0", com.zensalio.judicialzjjzmfx.R.layout.activity_pwd_update);
      sKeys.put("layout/activity_replies_add_0", com.zensalio.judicialzjjzmfx.R.layout.activity_replies_add);
      sKeys.put("layout/activity_shell_0", com.zensalio.judicialzjjzmfx.R.layout.activity_shell);
      sKeys.put("layout/activity_single_chat_0", com.zensalio.judicialzjjzmfx.R.layout.activity_single_chat);
      sKeys.put("layout/activity_user_law_0", com.zensalio.judicialzjjzmfx.R.layout.activity_user_law);
      sKeys.put("layout/activity_vocate_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_vocate_list);
      sKeys.put("layout/activity_vocate_view_0", com.zensalio.judicialzjjzmfx.R.layout.activity_vocate_view);
      sKeys.put("layout/activity_warn_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_warn_list);
      sKeys.put("layout/activity_warn_nolist_0", com.zensalio.judicialzjjzmfx.R.layout.activity_warn_nolist);
      sKeys.put("layout/activity_warn_view_0", com.zensalio.judicialzjjzmfx.R.layout.activity_warn_view);
      sKeys.put("layout/activity_yhdiary_diaryadd_0", com.zensalio.judicialzjjzmfx.R.layout.activity_yhdiary_diaryadd);
      sKeys.put("layout/activity_yhdiary_diaryview_0", com.zensalio.judicialzjjzmfx.R.layout.activity_yhdiary_diaryview);
      sKeys.put("layout/activity_yhdiary_helpdiaryadd_0", com.zensalio.judicialzjjzmfx.R.layout.activity_yhdiary_helpdiaryadd);
      sKeys.put("layout/activity_yhdiary_helpdiaryview_0", com.zensalio.judicialzjjzmfx.R.layout.activity_yhdiary_helpdiaryview);
      sKeys.put("layout/activity_yhdiary_helplist_0", com.zensalio.judicialzjjzmfx.R.layout.activity_yhdiary_helplist);
      sKeys.put("layout/activity_yhdiary_list_0", com.zensalio.judicialzjjzmfx.R.layout.activity_yhdiary_list);
      sKeys.put("layout/app_camera_photo_0", com.zensalio.judicialzjjzmfx.R.layout.app_camera_photo);
      sKeys.put("layout/apptoolbar_0", com.zensalio.judicialzjjzmfx.R.layout.apptoolbar);
      sKeys.put("layout/fragment_commun_list_0", com.zensalio.judicialzjjzmfx.R.layout.fragment_commun_list);
      sKeys.put("layout/fragment_commun_org_list_0", com.zensalio.judicialzjjzmfx.R.layout.fragment_commun_org_list);
      sKeys.put("layout/fragment_home_index_0", com.zensalio.judicialzjjzmfx.R.layout.fragment_home_index);
      sKeys.put("layout/fragment_home_newsetting_0", com.zensalio.judicialzjjzmfx.R.layout.fragment_home_newsetting);
      sKeys.put("layout/fragment_home_setting_0", com.zensalio.judicialzjjzmfx.R.layout.fragment_home_setting);
      sKeys.put("layout/fragment_msg_list_0", com.zensalio.judicialzjjzmfx.R.layout.fragment_msg_list);
      sKeys.put("layout/item_com_tree_singledeptuser_dept_0", com.zensalio.judicialzjjzmfx.R.layout.item_com_tree_singledeptuser_dept);
      // Last entry. Adding a layout to this mapper means changing four places: a constant, a put
      // in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method for its bucket, and an entry
      // here.
      sKeys.put("layout/item_com_tree_singledeptuser_user_0", com.zensalio.judicialzjjzmfx.R.layout.item_com_tree_singledeptuser_user);
    }
  }
}
