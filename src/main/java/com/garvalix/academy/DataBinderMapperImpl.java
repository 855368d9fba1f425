/*
 * Wraps a view inflated from one of this app's layouts in the ViewDataBinding subclass built for
 * that layout, and answers the reverse lookups the data binding library asks for. A layout
 * resource id is first turned into a dense internal number from 1 to 78 through a sparse table.
 * That number is divided into blocks of fifty to pick one of two switch helpers. The helper checks
 * the root view's tag against the one string expected for that layout before it constructs the
 * binding. Two nested holders, built on first use, map tag strings back to resource ids and
 * binding-variable ids to their names.
 */
package com.garvalix.academy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvalix.academy.databinding.ActivityAccountSettingsBindingImpl;
import com.garvalix.academy.databinding.ActivityAddSessionBindingImpl;
import com.garvalix.academy.databinding.ActivityChangePasswordBindingImpl;
import com.garvalix.academy.databinding.ActivityCompleteInstructorProfileBindingImpl;
import com.garvalix.academy.databinding.ActivityDoneAddSessionBindingImpl;
import com.garvalix.academy.databinding.ActivityDoneReserveSessionBindingImpl;
import com.garvalix.academy.databinding.ActivityDoneSubscribePlanBindingImpl;
import com.garvalix.academy.databinding.ActivityEarningsBindingImpl;
import com.garvalix.academy.databinding.ActivityEditProfileBindingImpl;
import com.garvalix.academy.databinding.ActivityFilterBindingImpl;
import com.garvalix.academy.databinding.ActivityFrequentlyAskedQuestionsBindingImpl;
import com.garvalix.academy.databinding.ActivityInstructorDetailsBindingImpl;
import com.garvalix.academy.databinding.ActivityInstructorMainBindingImpl;
import com.garvalix.academy.databinding.ActivityLearningMaterialsBindingImpl;
import com.garvalix.academy.databinding.ActivityOnBoardingBindingImpl;
import com.garvalix.academy.databinding.ActivityPastSessionInfoBindingImpl;
import com.garvalix.academy.databinding.ActivityPayoutRequestBindingImpl;
import com.garvalix.academy.databinding.ActivityPayoutRequestSummaryBindingImpl;
import com.garvalix.academy.databinding.ActivityPayoutsBindingImpl;
import com.garvalix.academy.databinding.ActivityPlanInstructorsBindingImpl;
import com.garvalix.academy.databinding.ActivityPlansBindingImpl;
import com.garvalix.academy.databinding.ActivityPlayVideoBindingImpl;
import com.garvalix.academy.databinding.ActivityPrivacyPolicyBindingImpl;
import com.garvalix.academy.databinding.ActivityReservationSummaryBindingImpl;
import com.garvalix.academy.databinding.ActivityReserveSessionBindingImpl;
import com.garvalix.academy.databinding.ActivitySearchBindingImpl;
import com.garvalix.academy.databinding.ActivitySessionQuestionsBindingImpl;
import com.garvalix.academy.databinding.ActivityStudentMainBindingImpl;
import com.garvalix.academy.databinding.ActivityTermsAndConditionsBindingImpl;
import com.garvalix.academy.databinding.ActivityTodaySessionsBindingImpl;
import com.garvalix.academy.databinding.ActivityViewInstructorProfileBindingImpl;
import com.garvalix.academy.databinding.ActivityViewStudentProfileBindingImpl;
import com.garvalix.academy.databinding.ActivityWeekSessionsBindingImpl;
import com.garvalix.academy.databinding.BottomsheetConfirmEmailBindingImpl;
import com.garvalix.academy.databinding.BottomsheetContactUsBindingImpl;
import com.garvalix.academy.databinding.BottomsheetLoginBindingImpl;
import com.garvalix.academy.databinding.BottomsheetRegisterBindingImpl;
import com.garvalix.academy.databinding.BottomsheetReservedSlotBindingImpl;
import com.garvalix.academy.databinding.BottomsheetResetPasswordBindingImpl;
import com.garvalix.academy.databinding.BottomsheetSocialFillDataBindingImpl;
import com.garvalix.academy.databinding.FragmentBalanceActivityBindingImpl;
import com.garvalix.academy.databinding.FragmentEarningsBindingImpl;
import com.garvalix.academy.databinding.FragmentInstructorAccountBindingImpl;
import com.garvalix.academy.databinding.FragmentInstructorDashboardBindingImpl;
import com.garvalix.academy.databinding.FragmentNotificationsBindingImpl;
import com.garvalix.academy.databinding.FragmentOnBoardingBindingImpl;
import com.garvalix.academy.databinding.FragmentPastSessionsBindingImpl;
import com.garvalix.academy.databinding.FragmentQuestionsBindingImpl;
import com.garvalix.academy.databinding.FragmentSessionsBindingImpl;
import com.garvalix.academy.databinding.FragmentStep1InstructorProfileBindingImpl;
import com.garvalix.academy.databinding.FragmentStep2InstructorProfileBindingImpl;
import com.garvalix.academy.databinding.FragmentStep3InstructorProfileBindingImpl;
import com.garvalix.academy.databinding.FragmentStepDoneInstructorProfileBindingImpl;
import com.garvalix.academy.databinding.FragmentStudentAccountBindingImpl;
import com.garvalix.academy.databinding.FragmentStudentDashboardBindingImpl;
import com.garvalix.academy.databinding.FragmentUpcomingSessionsBindingImpl;
import com.garvalix.academy.databinding.ItemBalanceActivityBindingImpl;
import com.garvalix.academy.databinding.ItemCertificateBindingImpl;
import com.garvalix.academy.databinding.ItemCertificateEditBindingImpl;
import com.garvalix.academy.databinding.ItemCertificateWithPreviewBindingImpl;
import com.garvalix.academy.databinding.ItemFaqBindingImpl;
import com.garvalix.academy.databinding.ItemLearningMaterialBindingImpl;
import com.garvalix.academy.databinding.ItemNotificationBindingImpl;
import com.garvalix.academy.databinding.ItemPastSessionBindingImpl;
import com.garvalix.academy.databinding.ItemPayoutHistoryBindingImpl;
import com.garvalix.academy.databinding.ItemPlanBindingImpl;
import com.garvalix.academy.databinding.ItemPlanInstructorBindingImpl;
import com.garvalix.academy.databinding.ItemPlanPeriodBindingImpl;
import com.garvalix.academy.databinding.ItemPrivacyPolicyBindingImpl;
import com.garvalix.academy.databinding.ItemQuestionBindingImpl;
import com.garvalix.academy.databinding.ItemReservationSummaryBindingImpl;
import com.garvalix.academy.databinding.ItemReserveSessionBindingImpl;
import com.garvalix.academy.databinding.ItemSearchResultBindingImpl;
import com.garvalix.academy.databinding.ItemSessionQuestionBindingImpl;
import com.garvalix.academy.databinding.ItemTermsConditionsBindingImpl;
import com.garvalix.academy.databinding.ItemTodaySessionBindingImpl;
import com.garvalix.academy.databinding.ItemTopRatedBindingImpl;
import com.garvalix.academy.databinding.ItemUpcomingSessionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding DataBinderMapper and overrides its lookup methods. All state is static
 * and is filled either when the class initialises or when a nested holder is first touched;
 * nothing writes to it afterwards, so every instance answers identically. The internal numbers,
 * the forward table, the switch cases and the tag strings are each written out separately. All of
 * them must be changed together when a layout is added, renamed or removed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value not above 0 as an unknown layout. A layout numbered 0
   * could never be reached.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTINGS = 1;

  /**
   * Each constant is used in its put into INTERNAL_LAYOUT_ID_LOOKUP and as one case label in a
   * helper switch. Values must stay unique: Java only rejects a duplicate label inside one switch,
   * and a value shared by two layouts would send both to the same case.
   */
  private static final int LAYOUT_ACTIVITYADDSESSION = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCOMPLETEINSTRUCTORPROFILE = 4;

  private static final int LAYOUT_ACTIVITYDONEADDSESSION = 5;

  private static final int LAYOUT_ACTIVITYDONERESERVESESSION = 6;

  private static final int LAYOUT_ACTIVITYDONESUBSCRIBEPLAN = 7;

  private static final int LAYOUT_ACTIVITYEARNINGS = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYFILTER = 10;

  private static final int LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS = 11;

  private static final int LAYOUT_ACTIVITYINSTRUCTORDETAILS = 12;

  private static final int LAYOUT_ACTIVITYINSTRUCTORMAIN = 13;

  private static final int LAYOUT_ACTIVITYLEARNINGMATERIALS = 14;

  private static final int LAYOUT_ACTIVITYONBOARDING = 15;

  private static final int LAYOUT_ACTIVITYPASTSESSIONINFO = 16;

  private static final int LAYOUT_ACTIVITYPAYOUTREQUEST = 17;

  private static final int LAYOUT_ACTIVITYPAYOUTREQUESTSUMMARY = 18;

  private static final int LAYOUT_ACTIVITYPAYOUTS = 19;

  private static final int LAYOUT_ACTIVITYPLANINSTRUCTORS = 20;

  private static final int LAYOUT_ACTIVITYPLANS = 21;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 22;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 23;

  private static final int LAYOUT_ACTIVITYRESERVATIONSUMMARY = 24;

  private static final int LAYOUT_ACTIVITYRESERVESESSION = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSESSIONQUESTIONS = 27;

  private static final int LAYOUT_ACTIVITYSTUDENTMAIN = 28;

  private static final int LAYOUT_ACTIVITYTERMSANDCONDITIONS = 29;

  private static final int LAYOUT_ACTIVITYTODAYSESSIONS = 30;

  private static final int LAYOUT_ACTIVITYVIEWINSTRUCTORPROFILE = 31;

  private static final int LAYOUT_ACTIVITYVIEWSTUDENTPROFILE = 32;

  /**
   * Numbers follow the ascending order of the layout file names across the activity_,
   * bottomsheet_, fragment_ and item_ groups. Inserting a new layout in the middle would renumber
   * everything after it and could move a layout across the block boundary at fifty.
   */
  private static final int LAYOUT_ACTIVITYWEEKSESSIONS = 33;

  /**
   * The bottom-sheet layouts take numbers 34 to 40. Like every other group, each one has its own
   * binding class and its own tag string; nothing is shared with the activity entries.
   */
  private static final int LAYOUT_BOTTOMSHEETCONFIRMEMAIL = 34;

  private static final int LAYOUT_BOTTOMSHEETCONTACTUS = 35;

  private static final int LAYOUT_BOTTOMSHEETLOGIN = 36;

  private static final int LAYOUT_BOTTOMSHEETREGISTER = 37;

  private static final int LAYOUT_BOTTOMSHEETRESERVEDSLOT = 38;

  private static final int LAYOUT_BOTTOMSHEETRESETPASSWORD = 39;

  private static final int LAYOUT_BOTTOMSHEETSOCIALFILLDATA = 40;

  /**
   * The fragment layouts take numbers 41 to 56 and straddle the split between the helpers. Numbers
   * 41 to 50 are handled by internalGetViewDataBinding0 and 51 to 56 by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTBALANCEACTIVITY = 41;

  private static final int LAYOUT_FRAGMENTEARNINGS = 42;

  private static final int LAYOUT_FRAGMENTINSTRUCTORACCOUNT = 43;

  private static final int LAYOUT_FRAGMENTINSTRUCTORDASHBOARD = 44;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 45;

  private static final int LAYOUT_FRAGMENTONBOARDING = 46;

  private static final int LAYOUT_FRAGMENTPASTSESSIONS = 47;

  private static final int LAYOUT_FRAGMENTQUESTIONS = 48;

  private static final int LAYOUT_FRAGMENTSESSIONS = 49;

  /**
   * 50 is the last number whose block index, (50 − 1) / 50 = 0, selects the first helper, so this
   * layout is the final case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTSTEP1INSTRUCTORPROFILE = 50;

  /**
   * 51 gives (51 − 1) / 50 = 1 and is the first number routed to internalGetViewDataBinding1. A
   * case must sit in the helper its number is routed to; a case placed in the other helper is
   * never reached.
   */
  private static final int LAYOUT_FRAGMENTSTEP2INSTRUCTORPROFILE = 51;

  private static final int LAYOUT_FRAGMENTSTEP3INSTRUCTORPROFILE = 52;

  private static final int LAYOUT_FRAGMENTSTEPDONEINSTRUCTORPROFILE = 53;

  private static final int LAYOUT_FRAGMENTSTUDENTACCOUNT = 54;

  private static final int LAYOUT_FRAGMENTSTUDENTDASHBOARD = 55;

  private static final int LAYOUT_FRAGMENTUPCOMINGSESSIONS = 56;

  /**
   * The item layouts take numbers 57 to 78 and all fall in the second block.
   */
  private static final int LAYOUT_ITEMBALANCEACTIVITY = 57;

  private static final int LAYOUT_ITEMCERTIFICATE = 58;

  private static final int LAYOUT_ITEMCERTIFICATEEDIT = 59;

  private static final int LAYOUT_ITEMCERTIFICATEWITHPREVIEW = 60;

  private static final int LAYOUT_ITEMFAQ = 61;

  private static final int LAYOUT_ITEMLEARNINGMATERIAL = 62;

  private static final int LAYOUT_ITEMNOTIFICATION = 63;

  private static final int LAYOUT_ITEMPASTSESSION = 64;

  private static final int LAYOUT_ITEMPAYOUTHISTORY = 65;

  private static final int LAYOUT_ITEMPLAN = 66;

  private static final int LAYOUT_ITEMPLANINSTRUCTOR = 67;

  private static final int LAYOUT_ITEMPLANPERIOD = 68;

  private static final int LAYOUT_ITEMPRIVACYPOLICY = 69;

  private static final int LAYOUT_ITEMQUESTION = 70;

  private static final int LAYOUT_ITEMRESERVATIONSUMMARY = 71;

  private static final int LAYOUT_ITEMRESERVESESSION = 72;

  private static final int LAYOUT_ITEMSEARCHRESULT = 73;

  private static final int LAYOUT_ITEMSESSIONQUESTION = 74;

  private static final int LAYOUT_ITEMTERMSCONDITIONS = 75;

  private static final int LAYOUT_ITEMTODAYSESSION = 76;

  private static final int LAYOUT_ITEMTOPRATED = 77;

  /**
   * 78 is the highest number, and (78 − 1) / 50 = 1. Numbers up to 100 would still route to the
   * second helper. 101 would give block 2, which has no branch in getDataBinder's switch, so such
   * a layout would come back as null.
   */
  private static final int LAYOUT_ITEMUPCOMINGSESSION = 78;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * its keys sorted, finds them by binary search, and returns 0 for a missing key. An initial
   * capacity of 78 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // The static block fills the table once, at class initialisation, so it is complete before any
    // getDataBinder call. If two puts ever shared a resource id, the later put would overwrite the
    // earlier internal number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, LAYOUT_ACTIVITYACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_session, LAYOUT_ACTIVITYADDSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_instructor_profile, LAYOUT_ACTIVITYCOMPLETEINSTRUCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_done_add_session, LAYOUT_ACTIVITYDONEADDSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_done_reserve_session, LAYOUT_ACTIVITYDONERESERVESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_done_subscribe_plan, LAYOUT_ACTIVITYDONESUBSCRIBEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earnings, LAYOUT_ACTIVITYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frequently_asked_questions, LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instructor_details, LAYOUT_ACTIVITYINSTRUCTORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instructor_main, LAYOUT_ACTIVITYINSTRUCTORMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learning_materials, LAYOUT_ACTIVITYLEARNINGMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_past_session_info, LAYOUT_ACTIVITYPASTSESSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout_request, LAYOUT_ACTIVITYPAYOUTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payout_request_summary, LAYOUT_ACTIVITYPAYOUTREQUESTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payouts, LAYOUT_ACTIVITYPAYOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_instructors, LAYOUT_ACTIVITYPLANINSTRUCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plans, LAYOUT_ACTIVITYPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reservation_summary, LAYOUT_ACTIVITYRESERVATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_session, LAYOUT_ACTIVITYRESERVESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_questions, LAYOUT_ACTIVITYSESSIONQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_main, LAYOUT_ACTIVITYSTUDENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_and_conditions, LAYOUT_ACTIVITYTERMSANDCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_sessions, LAYOUT_ACTIVITYTODAYSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_instructor_profile, LAYOUT_ACTIVITYVIEWINSTRUCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_student_profile, LAYOUT_ACTIVITYVIEWSTUDENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_week_sessions, LAYOUT_ACTIVITYWEEKSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_confirm_email, LAYOUT_BOTTOMSHEETCONFIRMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_contact_us, LAYOUT_BOTTOMSHEETCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_login, LAYOUT_BOTTOMSHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_register, LAYOUT_BOTTOMSHEETREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_reserved_slot, LAYOUT_BOTTOMSHEETRESERVEDSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_reset_password, LAYOUT_BOTTOMSHEETRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_social_fill_data, LAYOUT_BOTTOMSHEETSOCIALFILLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_activity, LAYOUT_FRAGMENTBALANCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings, LAYOUT_FRAGMENTEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructor_account, LAYOUT_FRAGMENTINSTRUCTORACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instructor_dashboard, LAYOUT_FRAGMENTINSTRUCTORDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    // fragment_on_boarding and activity_on_boarding are separate layouts with separate numbers (46
    // and 15), binding classes and tags. Only the resource id tells them apart in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_sessions, LAYOUT_FRAGMENTPASTSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questions, LAYOUT_FRAGMENTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sessions, LAYOUT_FRAGMENTSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step1_instructor_profile, LAYOUT_FRAGMENTSTEP1INSTRUCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step2_instructor_profile, LAYOUT_FRAGMENTSTEP2INSTRUCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step3_instructor_profile, LAYOUT_FRAGMENTSTEP3INSTRUCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_done_instructor_profile, LAYOUT_FRAGMENTSTEPDONEINSTRUCTORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_account, LAYOUT_FRAGMENTSTUDENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_dashboard, LAYOUT_FRAGMENTSTUDENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_sessions, LAYOUT_FRAGMENTUPCOMINGSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_activity, LAYOUT_ITEMBALANCEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate, LAYOUT_ITEMCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_edit, LAYOUT_ITEMCERTIFICATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_with_preview, LAYOUT_ITEMCERTIFICATEWITHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_material, LAYOUT_ITEMLEARNINGMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_session, LAYOUT_ITEMPASTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payout_history, LAYOUT_ITEMPAYOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_instructor, LAYOUT_ITEMPLANINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_period, LAYOUT_ITEMPLANPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_policy, LAYOUT_ITEMPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation_summary, LAYOUT_ITEMRESERVATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_session, LAYOUT_ITEMRESERVESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_question, LAYOUT_ITEMSESSIONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_terms_conditions, LAYOUT_ITEMTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_today_session, LAYOUT_ITEMTODAYSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_rated, LAYOUT_ITEMTOPRATED);
    // After this last put the table holds 78 entries, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_session, LAYOUT_ITEMUPCOMINGSESSION);
  }

  /**
   * Handles internal numbers 1 through 50. For a number it has a case for, it returns a new
   * binding only when the tag equals that layout's registered string, and throws
   * IllegalArgumentException otherwise. For a number with no case it returns null. The component
   * and view are passed unchanged to the binding constructor.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are the internal constants, so the caller must pass the number taken from
    // INTERNAL_LAYOUT_ID_LOOKUP, not a raw resource id.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTSETTINGS: {
        // The string literal is the receiver of equals, so a tag of any type is accepted. A String
        // with other text, or an object that is not a String at all, compares false and falls
        // through to the throw.
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBindingImpl(component, view);
        }
        // Reaching here means the resource id was known but the root tag did not match. The
        // message appends the received tag through string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSESSION: {
        if ("layout/activity_add_session_0".equals(tag)) {
          return new ActivityAddSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLETEINSTRUCTORPROFILE: {
        if ("layout/activity_complete_instructor_profile_0".equals(tag)) {
          return new ActivityCompleteInstructorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_instructor_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONEADDSESSION: {
        if ("layout/activity_done_add_session_0".equals(tag)) {
          return new ActivityDoneAddSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_done_add_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONERESERVESESSION: {
        if ("layout/activity_done_reserve_session_0".equals(tag)) {
          return new ActivityDoneReserveSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_done_reserve_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONESUBSCRIBEPLAN: {
        if ("layout/activity_done_subscribe_plan_0".equals(tag)) {
          return new ActivityDoneSubscribePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_done_subscribe_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGS: {
        if ("layout/activity_earnings_0".equals(tag)) {
          return new ActivityEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnings is invalid. Received: " + tag);
      }
      // Worked example: the resource id of activity_edit_profile maps to 9 in the forward table.
      // (9 − 1) / 50 = 0 routes it here, and a root tag of exactly
      // "layout/activity_edit_profile_0" produces an ActivityEditProfileBindingImpl.
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREQUENTLYASKEDQUESTIONS: {
        if ("layout/activity_frequently_asked_questions_0".equals(tag)) {
          return new ActivityFrequentlyAskedQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequently_asked_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUCTORDETAILS: {
        if ("layout/activity_instructor_details_0".equals(tag)) {
          return new ActivityInstructorDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instructor_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUCTORMAIN: {
        if ("layout/activity_instructor_main_0".equals(tag)) {
          return new ActivityInstructorMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instructor_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGMATERIALS: {
        if ("layout/activity_learning_materials_0".equals(tag)) {
          return new ActivityLearningMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_on_boarding_0".equals(tag)) {
          return new ActivityOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASTSESSIONINFO: {
        if ("layout/activity_past_session_info_0".equals(tag)) {
          return new ActivityPastSessionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_past_session_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYOUTREQUEST: {
        if ("layout/activity_payout_request_0".equals(tag)) {
          return new ActivityPayoutRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payout_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYOUTREQUESTSUMMARY: {
        if ("layout/activity_payout_request_summary_0".equals(tag)) {
          return new ActivityPayoutRequestSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payout_request_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYOUTS: {
        if ("layout/activity_payouts_0".equals(tag)) {
          return new ActivityPayoutsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payouts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANINSTRUCTORS: {
        if ("layout/activity_plan_instructors_0".equals(tag)) {
          return new ActivityPlanInstructorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_instructors is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLANS: {
        if ("layout/activity_plans_0".equals(tag)) {
          return new ActivityPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYVIDEO: {
        if ("layout/activity_play_video_0".equals(tag)) {
          return new ActivityPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVATIONSUMMARY: {
        if ("layout/activity_reservation_summary_0".equals(tag)) {
          return new ActivityReservationSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reservation_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVESESSION: {
        if ("layout/activity_reserve_session_0".equals(tag)) {
          return new ActivityReserveSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSIONQUESTIONS: {
        if ("layout/activity_session_questions_0".equals(tag)) {
          return new ActivitySessionQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTMAIN: {
        if ("layout/activity_student_main_0".equals(tag)) {
          return new ActivityStudentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSANDCONDITIONS: {
        if ("layout/activity_terms_and_conditions_0".equals(tag)) {
          return new ActivityTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTODAYSESSIONS: {
        if ("layout/activity_today_sessions_0".equals(tag)) {
          return new ActivityTodaySessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_today_sessions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWINSTRUCTORPROFILE: {
        if ("layout/activity_view_instructor_profile_0".equals(tag)) {
          return new ActivityViewInstructorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_instructor_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWSTUDENTPROFILE: {
        if ("layout/activity_view_student_profile_0".equals(tag)) {
          return new ActivityViewStudentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_student_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEEKSESSIONS: {
        if ("layout/activity_week_sessions_0".equals(tag)) {
          return new ActivityWeekSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_week_sessions is invalid. Received: " + tag);
      }
      // The bottom-sheet entries follow the same rule as the activities. The binding is built from
      // the single root view, and the expected tag contains the layout's file name.
      case  LAYOUT_BOTTOMSHEETCONFIRMEMAIL: {
        if ("layout/bottomsheet_confirm_email_0".equals(tag)) {
          return new BottomsheetConfirmEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_confirm_email is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONTACTUS: {
        if ("layout/bottomsheet_contact_us_0".equals(tag)) {
          return new BottomsheetContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLOGIN: {
        if ("layout/bottomsheet_login_0".equals(tag)) {
          return new BottomsheetLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_login is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETREGISTER: {
        if ("layout/bottomsheet_register_0".equals(tag)) {
          return new BottomsheetRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_register is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRESERVEDSLOT: {
        if ("layout/bottomsheet_reserved_slot_0".equals(tag)) {
          return new BottomsheetReservedSlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_reserved_slot is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETRESETPASSWORD: {
        if ("layout/bottomsheet_reset_password_0".equals(tag)) {
          return new BottomsheetResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSOCIALFILLDATA: {
        if ("layout/bottomsheet_social_fill_data_0".equals(tag)) {
          return new BottomsheetSocialFillDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_social_fill_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBALANCEACTIVITY: {
        if ("layout/fragment_balance_activity_0".equals(tag)) {
          return new FragmentBalanceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNINGS: {
        if ("layout/fragment_earnings_0".equals(tag)) {
          return new FragmentEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTRUCTORACCOUNT: {
        if ("layout/fragment_instructor_account_0".equals(tag)) {
          return new FragmentInstructorAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instructor_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTRUCTORDASHBOARD: {
        if ("layout/fragment_instructor_dashboard_0".equals(tag)) {
          return new FragmentInstructorDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instructor_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_on_boarding_0".equals(tag)) {
          return new FragmentOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTSESSIONS: {
        if ("layout/fragment_past_sessions_0".equals(tag)) {
          return new FragmentPastSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_sessions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONS: {
        if ("layout/fragment_questions_0".equals(tag)) {
          return new FragmentQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSESSIONS: {
        if ("layout/fragment_sessions_0".equals(tag)) {
          return new FragmentSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sessions is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this switch. Numbers from 51 up never arrive here, because
      // getDataBinder sends them to internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSTEP1INSTRUCTORPROFILE: {
        if ("layout/fragment_step1_instructor_profile_0".equals(tag)) {
          return new FragmentStep1InstructorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step1_instructor_profile is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case in this switch. getDataBinder never passes one,
    // since every number from 1 to 50 has a case above.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal numbers 51 through 78. These are the
   * last six fragment layouts and all twenty-two item layouts.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, number 51. Its tag check and exception follow the same
      // rules as in the first helper.
      case  LAYOUT_FRAGMENTSTEP2INSTRUCTORPROFILE: {
        if ("layout/fragment_step2_instructor_profile_0".equals(tag)) {
          return new FragmentStep2InstructorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step2_instructor_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEP3INSTRUCTORPROFILE: {
        if ("layout/fragment_step3_instructor_profile_0".equals(tag)) {
          return new FragmentStep3InstructorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step3_instructor_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDONEINSTRUCTORPROFILE: {
        if ("layout/fragment_step_done_instructor_profile_0".equals(tag)) {
          return new FragmentStepDoneInstructorProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_done_instructor_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTACCOUNT: {
        if ("layout/fragment_student_account_0".equals(tag)) {
          return new FragmentStudentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTDASHBOARD: {
        if ("layout/fragment_student_dashboard_0".equals(tag)) {
          return new FragmentStudentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGSESSIONS: {
        if ("layout/fragment_upcoming_sessions_0".equals(tag)) {
          return new FragmentUpcomingSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_sessions is invalid. Received: " + tag);
      }
      // item_balance_activity and fragment_balance_activity are distinct layouts with distinct
      // tags. A view inflated from the fragment layout but passed with this layout's resource id
      // reaches this case and throws, instead of being bound to the wrong class.
      case  LAYOUT_ITEMBALANCEACTIVITY: {
        if ("layout/item_balance_activity_0".equals(tag)) {
          return new ItemBalanceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_balance_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFICATE: {
        if ("layout/item_certificate_0".equals(tag)) {
          return new ItemCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFICATEEDIT: {
        if ("layout/item_certificate_edit_0".equals(tag)) {
          return new ItemCertificateEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTIFICATEWITHPREVIEW: {
        if ("layout/item_certificate_with_preview_0".equals(tag)) {
          return new ItemCertificateWithPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_certificate_with_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNINGMATERIAL: {
        if ("layout/item_learning_material_0".equals(tag)) {
          return new ItemLearningMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASTSESSION: {
        if ("layout/item_past_session_0".equals(tag)) {
          return new ItemPastSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_past_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYOUTHISTORY: {
        if ("layout/item_payout_history_0".equals(tag)) {
          return new ItemPayoutHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAN: {
        if ("layout/item_plan_0".equals(tag)) {
          return new ItemPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANINSTRUCTOR: {
        if ("layout/item_plan_instructor_0".equals(tag)) {
          return new ItemPlanInstructorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_instructor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLANPERIOD: {
        if ("layout/item_plan_period_0".equals(tag)) {
          return new ItemPlanPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_period is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIVACYPOLICY: {
        if ("layout/item_privacy_policy_0".equals(tag)) {
          return new ItemPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION: {
        if ("layout/item_question_0".equals(tag)) {
          return new ItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVATIONSUMMARY: {
        if ("layout/item_reservation_summary_0".equals(tag)) {
          return new ItemReservationSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reservation_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVESESSION: {
        if ("layout/item_reserve_session_0".equals(tag)) {
          return new ItemReserveSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reserve_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSESSIONQUESTION: {
        if ("layout/item_session_question_0".equals(tag)) {
          return new ItemSessionQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_session_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTERMSCONDITIONS: {
        if ("layout/item_terms_conditions_0".equals(tag)) {
          return new ItemTermsConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_terms_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODAYSESSION: {
        if ("layout/item_today_session_0".equals(tag)) {
          return new ItemTodaySessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_today_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPRATED: {
        if ("layout/item_top_rated_0".equals(tag)) {
          return new ItemTopRatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_rated is invalid. Received: " + tag);
      }
      // Number 78, the last case. A new layout added after it needs a new constant, a put, a case
      // here and a tag entry in InnerLayoutIdLookup.
      case  LAYOUT_ITEMUPCOMINGSESSION: {
        if ("layout/item_upcoming_session_0".equals(tag)) {
          return new ItemUpcomingSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_session is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this is reached only for numbers without a case, which getDataBinder
    // does not pass.
    return null;
  }

  /**
   * Public entry point for a single root view. An unknown resource id returns null without reading
   * the tag. A known id with a null tag throws RuntimeException. A known id with a tag goes to one
   * helper, which either returns a new binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 when layoutId is not a key, and the test below relies on that value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because internal numbers start at 1, a positive value means the layout belongs to this
    // mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found. Views from layouts outside this table are
      // therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to its expected string, so it fails
      // with RuntimeException instead of returning null. The helpers never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into blocks of fifty: 1–50 give 0 and 51–78 give 1.
      // For example, 50 gives 49 / 50 = 0 and 51 gives 50 / 50 = 1.
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 covers numbers 1 to 50: all activities, all bottom sheets and the first ten
        // fragments.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers numbers 51 to 78.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unknown resource id. For the 78 known numbers a helper either returns a
    // binding or throws, because each number has a case in the helper its block selects.
    return null;
  }

  /**
   * Overload for several root views. It checks the input and, for a known layout, requires the
   * first view to carry a tag. Every path that does not throw returns null, so this overload
   * yields no binding for any of the 78 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same forward table as the single-view overload. An unknown layout returns null
    // without the tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, using InnerLayoutIdLookup. A
   * null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means the nested map is not consulted, and is not built if this is
    // the first call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initialiser. The
    // 78-entry map is therefore built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly. 0 is also the "not found" value of the forward table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 66 have names; for
   * any other id SparseArray.get returns null, which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 1 gives "addVM" and 30 gives "other". The holder is built on first use, in the
    // same way as the layout lookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: one instance of the base-adapters mapper from the
   * androidx data binding library. A new list and a new mapper are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class's own simple name is also
    // DataBinderMapperImpl. The short name would refer to this class rather than the library's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-layout-id map. Being a separate static nested class, it is filled only
   * when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the two helpers compare against, and values are R.layout ids.
     * With HashMap's default 0.75 load factor, a capacity of 78 rounds up to a 128-slot table with
     * a threshold of 96, so the 78 puts finish without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key must match, character for character, the string in the corresponding switch case.
      // If the two drift apart, getLayoutId and getDataBinder disagree about which tag belongs to
      // a layout.
      sKeys.put("layout/activity_account_settings_0", com.garvalix.academy.R.layout.activity_account_settings);
      sKeys.put("layout/activity_add_session_0", com.garvalix.academy.R.layout.activity_add_session);
      sKeys.put("layout/activity_change_password_0", com.garvalix.academy.R.layout.activity_change_password);
      sKeys.put("layout/activity_complete_instructor_profile_0", com.garvalix.academy.R.layout.activity_complete_instructor_profile);
      sKeys.put("layout/activity_done_add_session_0", com.garvalix.academy.R.layout.activity_done_add_session);
      sKeys.put("layout/activity_done_reserve_session_0", com.garvalix.academy.R.layout.activity_done_reserve_session);
      sKeys.put("layout/activity_done_subscribe_plan_0", com.garvalix.academy.R.layout.activity_done_subscribe_plan);
      sKeys.put("layout/activity_earnings_0", com.garvalix.academy.R.layout.activity_earnings);
      sKeys.put("layout/activity_edit_profile_0", com.garvalix.academy.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_filter_0", com.garvalix.academy.R.layout.activity_filter);
      sKeys.put("layout/activity_frequently_asked_questions_0", com.garvalix.academy.R.layout.activity_frequently_asked_questions);
      sKeys.put("layout/activity_instructor_details_0", com.garvalix.academy.R.layout.activity_instructor_details);
      sKeys.put("layout/activity_instructor_main_0", com.garvalix.academy.R.layout.activity_instructor_main);
      sKeys.put("layout/activity_learning_materials_0", com.garvalix.academy.R.layout.activity_learning_materials);
      sKeys.put("layout/activity_on_boarding_0", com.garvalix.academy.R.layout.activity_on_boarding);
      sKeys.put("layout/activity_past_session_info_0", com.garvalix.academy.R.layout.activity_past_session_info);
      sKeys.put("layout/activity_payout_request_0", com.garvalix.academy.R.layout.activity_payout_request);
      sKeys.put("layout/activity_payout_request_summary_0", com.garvalix.academy.R.layout.activity_payout_request_summary);
      sKeys.put("layout/activity_payouts_0", com.garvalix.academy.R.layout.activity_payouts);
      sKeys.put("layout/activity_plan_instructors_0", com.garvalix.academy.R.layout.activity_plan_instructors);
      sKeys.put("layout/activity_plans_0", com.garvalix.academy.R.layout.activity_plans);
      sKeys.put("layout/activity_play_video_0", com.garvalix.academy.R.layout.activity_play_video);
      sKeys.put("layout/activity_privacy_policy_0", com.garvalix.academy.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_reservation_summary_0", com.garvalix.academy.R.layout.activity_reservation_summary);
      sKeys.put("layout/activity_reserve_session_0", com.garvalix.academy.R.layout.activity_reserve_session);
      sKeys.put("layout/activity_search_0", com.garvalix.academy.R.layout.activity_search);
      sKeys.put("layout/activity_session_questions_0", com.garvalix.academy.R.layout.activity_session_questions);
      sKeys.put("layout/activity_student_main_0", com.garvalix.academy.R.layout.activity_student_main);
      sKeys.put("layout/activity_terms_and_conditions_0", com.garvalix.academy.R.layout.activity_terms_and_conditions);
      sKeys.put("layout/activity_today_sessions_0", com.garvalix.academy.R.layout.activity_today_sessions);
      sKeys.put("layout/activity_view_instructor_profile_0", com.garvalix.academy.R.layout.activity_view_instructor_profile);
      sKeys.put("layout/activity_view_student_profile_0", com.garvalix.academy.R.layout.activity_view_student_profile);
      sKeys.put("layout/activity_week_sessions_0", com.garvalix.academy.R.layout.activity_week_sessions);
      sKeys.put("layout/bottomsheet_confirm_email_0", com.garvalix.academy.R.layout.bottomsheet_confirm_email);
      sKeys.put("layout/bottomsheet_contact_us_0", com.garvalix.academy.R.layout.bottomsheet_contact_us);
      sKeys.put("layout/bottomsheet_login_0", com.garvalix.academy.R.layout.bottomsheet_login);
      sKeys.put("layout/bottomsheet_register_0", com.garvalix.academy.R.layout.bottomsheet_register);
      sKeys.put("layout/bottomsheet_reserved_slot_0", com.garvalix.academy.R.layout.bottomsheet_reserved_slot);
      sKeys.put("layout/bottomsheet_reset_password_0", com.garvalix.academy.R.layout.bottomsheet_reset_password);
      sKeys.put("layout/bottomsheet_social_fill_data_0", com.garvalix.academy.R.layout.bottomsheet_social_fill_data);
      sKeys.put("layout/fragment_balance_activity_0", com.garvalix.academy.R.layout.fragment_balance_activity);
      sKeys.put("layout/fragment_earnings_0", com.garvalix.academy.R.layout.fragment_earnings);
      sKeys.put("layout/fragment_instructor_account_0", com.garvalix.academy.R.layout.fragment_instructor_account);
      sKeys.put("layout/fragment_instructor_dashboard_0", com.garvalix.academy.R.layout.fragment_instructor_dashboard);
      sKeys.put("layout/fragment_notifications_0", com.garvalix.academy.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_on_boarding_0", com.garvalix.academy.R.layout.fragment_on_boarding);
      sKeys.put("layout/fragment_past_sessions_0", com.garvalix.academy.R.layout.fragment_past_sessions);
      sKeys.put("layout/fragment_questions_0", com.garvalix.academy.R.layout.fragment_questions);
      sKeys.put("layout/fragment_sessions_0", com.garvalix.academy.R.layout.fragment_sessions);
      sKeys.put("layout/fragment_step1_instructor_profile_0", com.garvalix.academy.R.layout.fragment_step1_instructor_profile);
      sKeys.put("layout/fragment_step2_instructor_profile_0", com.garvalix.academy.R.layout.fragment_step2_instructor_profile);
      sKeys.put("layout/fragment_step3_instructor_profile_0", com.garvalix.academy.R.layout.fragment_step3_instructor_profile);
      sKeys.put("layout/fragment_step_done_instructor_profile_0", com.garvalix.academy.R.layout.fragment_step_done_instructor_profile);
      sKeys.put("layout/fragment_student_account_0", com.garvalix.academy.R.layout.fragment_student_account);
      sKeys.put("layout/fragment_student_dashboard_0", com.garvalix.academy.R.layout.fragment_student_dashboard);
      sKeys.put("layout/fragment_upcoming_sessions_0", com.garvalix.academy.R.layout.fragment_upcoming_sessions);
      sKeys.put("layout/item_balance_activity_0", com.garvalix.academy.R.layout.item_balance_activity);
      sKeys.put("layout/item_certificate_0", com.garvalix.academy.R.layout.item_certificate);
      sKeys.put("layout/item_certificate_edit_0", com.garvalix.academy.R.layout.item_certificate_edit);
      sKeys.put("layout/item_certificate_with_preview_0", com.garvalix.academy.R.layout.item_certificate_with_preview);
      sKeys.put("layout/item_faq_0", com.garvalix.academy.R.layout.item_faq);
      sKeys.put("layout/item_learning_material_0", com.garvalix.academy.R.layout.item_learning_material);
      sKeys.put("layout/item_notification_0", com.garvalix.academy.R.layout.item_notification);
      sKeys.put("layout/item_past_session_0", com.garvalix.academy.R.layout.item_past_session);
      sKeys.put("layout/item_payout_history_0", com.garvalix.academy.R.layout.item_payout_history);
      sKeys.put("layout/item_plan_0", com.garvalix.academy.R.layout.item_plan);
      sKeys.put("layout/item_plan_instructor_0", com.garvalix.academy.R.layout.item_plan_instructor);
      sKeys.put("layout/item_plan_period_0", com.garvalix.academy.R.layout.item_plan_period);
      sKeys.put("layout/item_privacy_policy_0", com.garvalix.academy.R.layout.item_privacy_policy);
      sKeys.put("layout/item_question_0", com.garvalix.academy.R.layout.item_question);
      sKeys.put("layout/item_reservation_summary_0", com.garvalix.academy.R.layout.item_reservation_summary);
      sKeys.put("layout/item_reserve_session_0", com.garvalix.academy.R.layout.item_reserve_session);
      sKeys.put("layout/item_search_result_0", com.garvalix.academy.R.layout.item_search_result);
      sKeys.put("layout/item_session_question_0", com.garvalix.academy.R.layout.item_session_question);
      sKeys.put("layout/item_terms_conditions_0", com.garvalix.academy.R.layout.item_terms_conditions);
      sKeys.put("layout/item_today_session_0", com.garvalix.academy.R.layout.item_today_session);
      sKeys.put("layout/item_top_rated_0", com.garvalix.academy.R.layout.item_top_rated);
      // Last of the 78 entries. They cover the same layouts as INTERNAL_LAYOUT_ID_LOOKUP, but map
      // tag to resource id rather than resource id to internal number.
      sKeys.put("layout/item_upcoming_session_0", com.garvalix.academy.R.layout.item_upcoming_session);
    }
  }

  /**
   * Holder for binding-variable names indexed by integer id, filled when convertBrIdToString first
   * reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 66 without gaps, 67 entries in all, so the initial capacity of 67 holds
     * them all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(67);

    static {
      // Id 0 maps to "_all". The names are listed in ascending character order, and ids are
      // assigned in that same order.
      sKeys.put(0, "_all");
      sKeys.put(1, "addVM");
      sKeys.put(2, "asvm");
      sKeys.put(3, "avm");
      sKeys.put(4, "baivm");
      sKeys.put(5, "bapvm");
      sKeys.put(6, "basic");
      sKeys.put(7, "certificateVM");
      sKeys.put(8, "cevm");
      sKeys.put(9, "cipvm");
      sKeys.put(10, "cpvm");
      sKeys.put(11, "doneVM");
      sKeys.put(12, "drsvm");
      sKeys.put(13, "dspvm");
      sKeys.put(14, "dvm");
      sKeys.put(15, "editVM");
      sKeys.put(16, "epvm");
      sKeys.put(17, "evm");
      sKeys.put(18, "faqivm");
      sKeys.put(19, "faqvm");
      sKeys.put(20, "fvm");
      sKeys.put(21, "idvm");
      sKeys.put(22, "imvm");
      sKeys.put(23, "lmivm");
      sKeys.put(24, "lmvm");
      sKeys.put(25, "lvm");
      sKeys.put(26, "nivm");
      sKeys.put(27, "nvm");
      sKeys.put(28, "obivm");
      sKeys.put(29, "obvm");
      sKeys.put(30, "other");
      sKeys.put(31, "phivm");
      sKeys.put(32, "piivm");
      sKeys.put(33, "pivm");
      sKeys.put(34, "ppivm");
      sKeys.put(35, "ppvm");
      sKeys.put(36, "profileVM");
      sKeys.put(37, "prsvm");
      sKeys.put(38, "prvm");
      sKeys.put(39, "psivm");
      sKeys.put(40, "psvm");
      sKeys.put(41, "pvm");
      sKeys.put(42, "pvvm");
      sKeys.put(43, "qivm");
      sKeys.put(44, "qvm");
      sKeys.put(45, "rpvm");
      sKeys.put(46, "rsivm");
      sKeys.put(47, "rsvm");
      sKeys.put(48, "rvm");
      sKeys.put(49, "sdipvm");
      sKeys.put(50, "sfdvm");
      sKeys.put(51, "sipvm");
      sKeys.put(52, "sivm");
      sKeys.put(53, "smvm");
      sKeys.put(54, "sqivm");
      sKeys.put(55, "sqvm");
      sKeys.put(56, "svm");
      sKeys.put(57, "tacvm");
      sKeys.put(58, "tcivm");
      sKeys.put(59, "triivm");
      sKeys.put(60, "tsivm");
      sKeys.put(61, "tsvm");
      sKeys.put(62, "usivm");
      sKeys.put(63, "usvm");
      sKeys.put(64, "vspvm");
      sKeys.put(65, "work");
      // Last entry, id 66. Any id above it, or below 0, has no name and yields null from
      // convertBrIdToString.
      sKeys.put(66, "wsvm");
    }
  }
}
