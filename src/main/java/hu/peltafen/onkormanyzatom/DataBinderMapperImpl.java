/*
 * Maps Android layout resource ids to concrete view-binding classes, so the data binding runtime
 * can attach a binding object to an inflated view. getDataBinder first turns a resource id into a
 * dense internal number from 1 to 73 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view carries a tag and picks one of two switch methods by that number; the matching case
 * compares the tag string and then builds the binding. getLayoutId goes the other way, from a tag
 * string back to a resource id, and convertBrIdToString turns small numeric property ids into
 * names. All lookup tables are static, filled once in static initializers and only read
 * afterwards.
 */
package hu.peltafen.onkormanyzatom;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.databinding.ActivityCityCardDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityEventDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityInfoBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityInformationDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityInformationTempBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityMainBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityNewsDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityPdfBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityProblemDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityPublicationDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivityQuestionPagerBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivitySolvedProblemDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ActivitySplashBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ChangePassDialogLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.CheckboxQuestionLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogActionLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogChangeGenderBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogChangeProfileInfoBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogCouncilLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogNoConnectionLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogProgressLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.DialogUpdateLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FinalQuestionPageLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FirstQuestionPageLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentCityCardPoiBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentCitycardBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentEulaBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentEulaDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentEventsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentGalleryBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentGallerySelectorBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentInformationsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentLoginBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentMessagesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentNewsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentProblemPoiBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentProblemsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentProfileBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentProfileDataBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentPublicationsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentQuestionnariesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentRegistrationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentSettingsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentVideoStreamBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentWebviewBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.FragmentYoutubeChannelBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ItemGalleryImageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemAnswerBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardPoiBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemCityCardTypeBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemCouncilBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemDistrictBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemEventBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemEventNoHeaderBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemExpandableInformationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemGallerySelectorBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemInformationsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemMessageBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemNewsLeftDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemNewsRightDetailBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemNewsTopBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemProblemPoiBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemPublicationsBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemQuestionnaireBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemSubInformationBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.ListItemYoutubeChannelBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.RadioQuestionLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.SliderQuestionLayoutBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.SlidingImagesBindingImpl;
import hu.peltafen.onkormanyzatom.databinding.TextinputQuestionLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper that the data binding runtime queries. It holds no instance state, so every instance
 * answers from the same static tables. Layouts it does not know give null or 0 rather than an
 * exception. The exceptions come only when a known layout's view has a missing or wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The internal ids run from 1 to 73 with no gaps and no zero. Zero is left out because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not in this
   * table". The ids must stay contiguous because getDataBinder picks a switch method by arithmetic
   * on this number. A new layout must therefore take the next free value, or the ranges in both
   * switch methods must be renumbered.
   */
  private static final int LAYOUT_ACTIVITYCITYCARDDETAIL = 1;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYINFO = 3;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 4;

  private static final int LAYOUT_ACTIVITYINFORMATIONTEMP = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 7;

  private static final int LAYOUT_ACTIVITYPDF = 8;

  private static final int LAYOUT_ACTIVITYPROBLEMDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPUBLICATIONDETAIL = 10;

  private static final int LAYOUT_ACTIVITYQUESTIONPAGER = 11;

  private static final int LAYOUT_ACTIVITYSOLVEDPROBLEMDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_CHANGEPASSDIALOGLAYOUT = 14;

  private static final int LAYOUT_CHECKBOXQUESTIONLAYOUT = 15;

  private static final int LAYOUT_DIALOGACTIONLAYOUT = 16;

  private static final int LAYOUT_DIALOGCHANGEGENDER = 17;

  private static final int LAYOUT_DIALOGCHANGEPROFILEINFO = 18;

  private static final int LAYOUT_DIALOGCOUNCILLAYOUT = 19;

  private static final int LAYOUT_DIALOGLAYOUT = 20;

  private static final int LAYOUT_DIALOGNOCONNECTIONLAYOUT = 21;

  private static final int LAYOUT_DIALOGPROGRESSLAYOUT = 22;

  private static final int LAYOUT_DIALOGUPDATELAYOUT = 23;

  private static final int LAYOUT_FINALQUESTIONPAGELAYOUT = 24;

  private static final int LAYOUT_FIRSTQUESTIONPAGELAYOUT = 25;

  /**
   * The numbering follows layout names in character order, where an underscore sorts before
   * lowercase letters. That is why fragment_city_card_poi gets 26 and fragment_citycard gets 27.
   */
  private static final int LAYOUT_FRAGMENTCITYCARDPOI = 26;

  private static final int LAYOUT_FRAGMENTCITYCARD = 27;

  private static final int LAYOUT_FRAGMENTEULA = 28;

  private static final int LAYOUT_FRAGMENTEULADETAIL = 29;

  private static final int LAYOUT_FRAGMENTEVENTS = 30;

  private static final int LAYOUT_FRAGMENTGALLERY = 31;

  private static final int LAYOUT_FRAGMENTGALLERYSELECTOR = 32;

  private static final int LAYOUT_FRAGMENTINFORMATIONS = 33;

  private static final int LAYOUT_FRAGMENTLOGIN = 34;

  private static final int LAYOUT_FRAGMENTMESSAGES = 35;

  private static final int LAYOUT_FRAGMENTNEWS = 36;

  private static final int LAYOUT_FRAGMENTPROBLEMPOI = 37;

  private static final int LAYOUT_FRAGMENTPROBLEMS = 38;

  private static final int LAYOUT_FRAGMENTPROFILE = 39;

  private static final int LAYOUT_FRAGMENTPROFILEDATA = 40;

  private static final int LAYOUT_FRAGMENTPUBLICATIONS = 41;

  private static final int LAYOUT_FRAGMENTQUESTIONNARIES = 42;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 43;

  private static final int LAYOUT_FRAGMENTSETTINGS = 44;

  private static final int LAYOUT_FRAGMENTVIDEOSTREAM = 45;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 46;

  private static final int LAYOUT_FRAGMENTYOUTUBECHANNEL = 47;

  private static final int LAYOUT_ITEMGALLERYIMAGE = 48;

  private static final int LAYOUT_LISTITEMANSWER = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in integer
   * division.
   */
  private static final int LAYOUT_LISTITEMCITYCARD = 50;

  /**
   * 51 is the first id sent to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LISTITEMCITYCARDPOI = 51;

  private static final int LAYOUT_LISTITEMCITYCARDTYPE = 52;

  private static final int LAYOUT_LISTITEMCOUNCIL = 53;

  private static final int LAYOUT_LISTITEMDISTRICT = 54;

  private static final int LAYOUT_LISTITEMEVENT = 55;

  private static final int LAYOUT_LISTITEMEVENTNOHEADER = 56;

  private static final int LAYOUT_LISTITEMEXPANDABLEINFORMATION = 57;

  private static final int LAYOUT_LISTITEMGALLERYSELECTOR = 58;

  private static final int LAYOUT_LISTITEMINFORMATIONS = 59;

  private static final int LAYOUT_LISTITEMMESSAGE = 60;

  private static final int LAYOUT_LISTITEMNEWSLEFTDETAIL = 61;

  private static final int LAYOUT_LISTITEMNEWSRIGHTDETAIL = 62;

  private static final int LAYOUT_LISTITEMNEWSTOP = 63;

  private static final int LAYOUT_LISTITEMPROBLEM = 64;

  private static final int LAYOUT_LISTITEMPROBLEMPOI = 65;

  private static final int LAYOUT_LISTITEMPUBLICATIONS = 66;

  private static final int LAYOUT_LISTITEMQUESTIONNAIRE = 67;

  private static final int LAYOUT_LISTITEMSUBINFORMATION = 68;

  private static final int LAYOUT_LISTITEMYOUTUBECHANNEL = 69;

  private static final int LAYOUT_RADIOQUESTIONLAYOUT = 70;

  private static final int LAYOUT_SLIDERQUESTIONLAYOUT = 71;

  private static final int LAYOUT_SLIDINGIMAGES = 72;

  /**
   * Highest internal id; (73 - 1) / 50 = 1, so it still lands in the second switch method. An id
   * of 101 or more would give index 2, match neither dispatch case in getDataBinder, and end at
   * its final return null.
   */
  private static final int LAYOUT_TEXTINPUTQUESTIONLAYOUT = 73;

  /**
   * Turns a layout resource id (an R.layout value) into the dense internal id above. The initial
   * capacity of 73 equals the number of entries put in the static block below. A lookup with a
   * resource id that is not in the table returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Each put pairs one layout resource with its internal constant. Every layout listed here also
    // needs four more things: a case in the right switch method, a label in the case list in
    // getDataBinder, and an entry in InnerLayoutIdLookup. Without them, that layout gets null or 0
    // from one of the lookups. A second put with the same key would replace the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_card_detail, LAYOUT_ACTIVITYCITYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_temp, LAYOUT_ACTIVITYINFORMATIONTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_detail, LAYOUT_ACTIVITYPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publication_detail, LAYOUT_ACTIVITYPUBLICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_pager, LAYOUT_ACTIVITYQUESTIONPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_solved_problem_detail, LAYOUT_ACTIVITYSOLVEDPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_pass_dialog_layout, LAYOUT_CHANGEPASSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkbox_question_layout, LAYOUT_CHECKBOXQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_action_layout, LAYOUT_DIALOGACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_gender, LAYOUT_DIALOGCHANGEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_profile_info, LAYOUT_DIALOGCHANGEPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_council_layout, LAYOUT_DIALOGCOUNCILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, LAYOUT_DIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_connection_layout, LAYOUT_DIALOGNOCONNECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.final_question_page_layout, LAYOUT_FINALQUESTIONPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_question_page_layout, LAYOUT_FIRSTQUESTIONPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_card_poi, LAYOUT_FRAGMENTCITYCARDPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_citycard, LAYOUT_FRAGMENTCITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eula, LAYOUT_FRAGMENTEULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eula_detail, LAYOUT_FRAGMENTEULADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_selector, LAYOUT_FRAGMENTGALLERYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_informations, LAYOUT_FRAGMENTINFORMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem_poi, LAYOUT_FRAGMENTPROBLEMPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problems, LAYOUT_FRAGMENTPROBLEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_data, LAYOUT_FRAGMENTPROFILEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publications, LAYOUT_FRAGMENTPUBLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaries, LAYOUT_FRAGMENTQUESTIONNARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_stream, LAYOUT_FRAGMENTVIDEOSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube_channel, LAYOUT_FRAGMENTYOUTUBECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_answer, LAYOUT_LISTITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_city_card, LAYOUT_LISTITEMCITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_city_card_poi, LAYOUT_LISTITEMCITYCARDPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_city_card_type, LAYOUT_LISTITEMCITYCARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_council, LAYOUT_LISTITEMCOUNCIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_district, LAYOUT_LISTITEMDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event, LAYOUT_LISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_event_no_header, LAYOUT_LISTITEMEVENTNOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_expandable_information, LAYOUT_LISTITEMEXPANDABLEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gallery_selector, LAYOUT_LISTITEMGALLERYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_informations, LAYOUT_LISTITEMINFORMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message, LAYOUT_LISTITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_left_detail, LAYOUT_LISTITEMNEWSLEFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_right_detail, LAYOUT_LISTITEMNEWSRIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_news_top, LAYOUT_LISTITEMNEWSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_problem, LAYOUT_LISTITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_problem_poi, LAYOUT_LISTITEMPROBLEMPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_publications, LAYOUT_LISTITEMPUBLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_questionnaire, LAYOUT_LISTITEMQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_sub_information, LAYOUT_LISTITEMSUBINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_youtube_channel, LAYOUT_LISTITEMYOUTUBECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_question_layout, LAYOUT_RADIOQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_question_layout, LAYOUT_SLIDERQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sliding_images, LAYOUT_SLIDINGIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.textinput_question_layout, LAYOUT_TEXTINPUTQUESTIONLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. For each id, the view's tag must equal exactly
   * the string "layout/<name>_0" for that layout. equals is called on the literal, so a tag that
   * is not a String just fails the comparison and does not throw a ClassCastException. A matching
   * tag gives a new binding instance built from component and view. A tag that does not match
   * throws IllegalArgumentException naming the layout and the tag received. Ids outside 1 to 50
   * fall through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so no case runs on into the next one even though there
    // are no break statements.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCITYCARDDETAIL: {
        // Example: for internal id 1, a view tagged "layout/activity_city_card_detail_0" gives an
        // ActivityCityCardDetailBindingImpl. A view tagged "layout/activity_event_detail_0"
        // reaches the throw below instead.
        if ("layout/activity_city_card_detail_0".equals(tag)) {
          return new ActivityCityCardDetailBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text through its toString, so the
        // message shows whatever object was set as the tag.
        throw new IllegalArgumentException("The tag for activity_city_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTDETAIL: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new ActivityEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFO: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
        if ("layout/activity_information_detail_0".equals(tag)) {
          return new ActivityInformationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONTEMP: {
        if ("layout/activity_information_temp_0".equals(tag)) {
          return new ActivityInformationTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSDETAIL: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMDETAIL: {
        if ("layout/activity_problem_detail_0".equals(tag)) {
          return new ActivityProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICATIONDETAIL: {
        if ("layout/activity_publication_detail_0".equals(tag)) {
          return new ActivityPublicationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publication_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONPAGER: {
        if ("layout/activity_question_pager_0".equals(tag)) {
          return new ActivityQuestionPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOLVEDPROBLEMDETAIL: {
        if ("layout/activity_solved_problem_detail_0".equals(tag)) {
          return new ActivitySolvedProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_solved_problem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSDIALOGLAYOUT: {
        if ("layout/change_pass_dialog_layout_0".equals(tag)) {
          return new ChangePassDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_pass_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKBOXQUESTIONLAYOUT: {
        if ("layout/checkbox_question_layout_0".equals(tag)) {
          return new CheckboxQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkbox_question_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIONLAYOUT: {
        if ("layout/dialog_action_layout_0".equals(tag)) {
          return new DialogActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEGENDER: {
        if ("layout/dialog_change_gender_0".equals(tag)) {
          return new DialogChangeGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPROFILEINFO: {
        if ("layout/dialog_change_profile_info_0".equals(tag)) {
          return new DialogChangeProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUNCILLAYOUT: {
        if ("layout/dialog_council_layout_0".equals(tag)) {
          return new DialogCouncilLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_council_layout is invalid. Received: " + tag);
      }
      // The comparison is exact, so "layout/dialog_layout_0" matches only this case, not longer
      // dialog tags such as "layout/dialog_action_layout_0".
      case  LAYOUT_DIALOGLAYOUT: {
        if ("layout/dialog_layout_0".equals(tag)) {
          return new DialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOCONNECTIONLAYOUT: {
        if ("layout/dialog_no_connection_layout_0".equals(tag)) {
          return new DialogNoConnectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_connection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSLAYOUT: {
        if ("layout/dialog_progress_layout_0".equals(tag)) {
          return new DialogProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATELAYOUT: {
        if ("layout/dialog_update_layout_0".equals(tag)) {
          return new DialogUpdateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FINALQUESTIONPAGELAYOUT: {
        if ("layout/final_question_page_layout_0".equals(tag)) {
          return new FinalQuestionPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for final_question_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTQUESTIONPAGELAYOUT: {
        if ("layout/first_question_page_layout_0".equals(tag)) {
          return new FirstQuestionPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_question_page_layout is invalid. Received: " + tag);
      }
      // Internal id 26. Its tag keeps the underscore between city and card, while the
      // fragment_citycard case below expects a tag without it, so each tag can match only one of
      // the two cases.
      case  LAYOUT_FRAGMENTCITYCARDPOI: {
        if ("layout/fragment_city_card_poi_0".equals(tag)) {
          return new FragmentCityCardPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_card_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCITYCARD: {
        if ("layout/fragment_citycard_0".equals(tag)) {
          return new FragmentCitycardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_citycard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEULA: {
        if ("layout/fragment_eula_0".equals(tag)) {
          return new FragmentEulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eula is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEULADETAIL: {
        if ("layout/fragment_eula_detail_0".equals(tag)) {
          return new FragmentEulaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_eula_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTS: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new FragmentEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYSELECTOR: {
        if ("layout/fragment_gallery_selector_0".equals(tag)) {
          return new FragmentGallerySelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFORMATIONS: {
        if ("layout/fragment_informations_0".equals(tag)) {
          return new FragmentInformationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_informations is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGES: {
        if ("layout/fragment_messages_0".equals(tag)) {
          return new FragmentMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBLEMPOI: {
        if ("layout/fragment_problem_poi_0".equals(tag)) {
          return new FragmentProblemPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_problem_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROBLEMS: {
        if ("layout/fragment_problems_0".equals(tag)) {
          return new FragmentProblemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_problems is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEDATA: {
        if ("layout/fragment_profile_data_0".equals(tag)) {
          return new FragmentProfileDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICATIONS: {
        if ("layout/fragment_publications_0".equals(tag)) {
          return new FragmentPublicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONNARIES: {
        if ("layout/fragment_questionnaries_0".equals(tag)) {
          return new FragmentQuestionnariesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaries is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSTREAM: {
        if ("layout/fragment_video_stream_0".equals(tag)) {
          return new FragmentVideoStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUTUBECHANNEL: {
        if ("layout/fragment_youtube_channel_0".equals(tag)) {
          return new FragmentYoutubeChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youtube_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYIMAGE: {
        if ("layout/item_gallery_image_0".equals(tag)) {
          return new ItemGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMANSWER: {
        if ("layout/list_item_answer_0".equals(tag)) {
          return new ListItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_answer is invalid. Received: " + tag);
      }
      // Last case of this method. Id 50 is the top of the range covered here and must stay in line
      // with the divisor used in getDataBinder.
      case  LAYOUT_LISTITEMCITYCARD: {
        if ("layout/list_item_city_card_0".equals(tag)) {
          return new ListItemCityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_city_card is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 1 to 50. getDataBinder never sends such ids here, so
    // this null is a default for direct calls, not a normal result.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 73. An exact tag match
   * builds the binding, any other tag throws IllegalArgumentException, and ids outside the range
   * return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the first id this method handles; (51 - 1) / 50 = 1 selects this method in
      // getDataBinder.
      case  LAYOUT_LISTITEMCITYCARDPOI: {
        if ("layout/list_item_city_card_poi_0".equals(tag)) {
          return new ListItemCityCardPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_city_card_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCITYCARDTYPE: {
        if ("layout/list_item_city_card_type_0".equals(tag)) {
          return new ListItemCityCardTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_city_card_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOUNCIL: {
        if ("layout/list_item_council_0".equals(tag)) {
          return new ListItemCouncilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_council is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDISTRICT: {
        if ("layout/list_item_district_0".equals(tag)) {
          return new ListItemDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_district is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEVENT: {
        if ("layout/list_item_event_0".equals(tag)) {
          return new ListItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEVENTNOHEADER: {
        if ("layout/list_item_event_no_header_0".equals(tag)) {
          return new ListItemEventNoHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_event_no_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMEXPANDABLEINFORMATION: {
        if ("layout/list_item_expandable_information_0".equals(tag)) {
          return new ListItemExpandableInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_expandable_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGALLERYSELECTOR: {
        if ("layout/list_item_gallery_selector_0".equals(tag)) {
          return new ListItemGallerySelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_gallery_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINFORMATIONS: {
        if ("layout/list_item_informations_0".equals(tag)) {
          return new ListItemInformationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_informations is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMESSAGE: {
        if ("layout/list_item_message_0".equals(tag)) {
          return new ListItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSLEFTDETAIL: {
        if ("layout/list_item_news_left_detail_0".equals(tag)) {
          return new ListItemNewsLeftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_left_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSRIGHTDETAIL: {
        if ("layout/list_item_news_right_detail_0".equals(tag)) {
          return new ListItemNewsRightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_right_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWSTOP: {
        if ("layout/list_item_news_top_0".equals(tag)) {
          return new ListItemNewsTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_news_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROBLEM: {
        if ("layout/list_item_problem_0".equals(tag)) {
          return new ListItemProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPROBLEMPOI: {
        if ("layout/list_item_problem_poi_0".equals(tag)) {
          return new ListItemProblemPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_problem_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPUBLICATIONS: {
        if ("layout/list_item_publications_0".equals(tag)) {
          return new ListItemPublicationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_publications is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMQUESTIONNAIRE: {
        if ("layout/list_item_questionnaire_0".equals(tag)) {
          return new ListItemQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSUBINFORMATION: {
        if ("layout/list_item_sub_information_0".equals(tag)) {
          return new ListItemSubInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sub_information is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMYOUTUBECHANNEL: {
        if ("layout/list_item_youtube_channel_0".equals(tag)) {
          return new ListItemYoutubeChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_youtube_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_RADIOQUESTIONLAYOUT: {
        if ("layout/radio_question_layout_0".equals(tag)) {
          return new RadioQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_question_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERQUESTIONLAYOUT: {
        if ("layout/slider_question_layout_0".equals(tag)) {
          return new SliderQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_question_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDINGIMAGES: {
        if ("layout/sliding_images_0".equals(tag)) {
          return new SlidingImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sliding_images is invalid. Received: " + tag);
      }
      // Id 73, the last layout in the table. The next new layout would take 74 and would belong in
      // this method as long as ids stay at or below 100.
      case  LAYOUT_TEXTINPUTQUESTIONLAYOUT: {
        if ("layout/textinput_question_layout_0".equals(tag)) {
          return new TextinputQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for textinput_question_layout is invalid. Received: " + tag);
      }
    }
    // Default for ids below 51 or above 73; getDataBinder does not pass those in.
    return null;
  }

  /**
   * Resolves a layout whose root is a single view in three steps: resource id to internal id, a
   * check that the tag is present, then dispatch by range into one of the two switch methods.
   * Layouts missing from INTERNAL_LAYOUT_ID_LOOKUP give null. A known layout whose root view has a
   * null tag throws RuntimeException. A tag that does not match throws IllegalArgumentException
   * from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 when layoutId is not one of the layouts put in the static block, because
    // SparseIntArray.get returns 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every real internal id is 1 or greater, so this test is the membership check for the table.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views from other
      // layouts are never inspected. view must be non-null here, since getTag is called on it
      // directly.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected tag string. It
      // is rejected with a RuntimeException before any switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Lists every internal id, so only values from 1 to 73 reach the method-index arithmetic.
      // Any other positive value would skip the block and end at return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCITYCARDDETAIL:
        case  LAYOUT_ACTIVITYEVENTDETAIL:
        case  LAYOUT_ACTIVITYINFO:
        case  LAYOUT_ACTIVITYINFORMATIONDETAIL:
        case  LAYOUT_ACTIVITYINFORMATIONTEMP:
        case  LAYOUT_ACTIVITYMAIN:
        case  LAYOUT_ACTIVITYNEWSDETAIL:
        case  LAYOUT_ACTIVITYPDF:
        case  LAYOUT_ACTIVITYPROBLEMDETAIL:
        case  LAYOUT_ACTIVITYPUBLICATIONDETAIL:
        case  LAYOUT_ACTIVITYQUESTIONPAGER:
        case  LAYOUT_ACTIVITYSOLVEDPROBLEMDETAIL:
        case  LAYOUT_ACTIVITYSPLASH:
        case  LAYOUT_CHANGEPASSDIALOGLAYOUT:
        case  LAYOUT_CHECKBOXQUESTIONLAYOUT:
        case  LAYOUT_DIALOGACTIONLAYOUT:
        case  LAYOUT_DIALOGCHANGEGENDER:
        case  LAYOUT_DIALOGCHANGEPROFILEINFO:
        case  LAYOUT_DIALOGCOUNCILLAYOUT:
        case  LAYOUT_DIALOGLAYOUT:
        case  LAYOUT_DIALOGNOCONNECTIONLAYOUT:
        case  LAYOUT_DIALOGPROGRESSLAYOUT:
        case  LAYOUT_DIALOGUPDATELAYOUT:
        case  LAYOUT_FINALQUESTIONPAGELAYOUT:
        case  LAYOUT_FIRSTQUESTIONPAGELAYOUT:
        case  LAYOUT_FRAGMENTCITYCARDPOI:
        case  LAYOUT_FRAGMENTCITYCARD:
        case  LAYOUT_FRAGMENTEULA:
        case  LAYOUT_FRAGMENTEULADETAIL:
        case  LAYOUT_FRAGMENTEVENTS:
        case  LAYOUT_FRAGMENTGALLERY:
        case  LAYOUT_FRAGMENTGALLERYSELECTOR:
        case  LAYOUT_FRAGMENTINFORMATIONS:
        case  LAYOUT_FRAGMENTLOGIN:
        case  LAYOUT_FRAGMENTMESSAGES:
        case  LAYOUT_FRAGMENTNEWS:
        case  LAYOUT_FRAGMENTPROBLEMPOI:
        case  LAYOUT_FRAGMENTPROBLEMS:
        case  LAYOUT_FRAGMENTPROFILE:
        case  LAYOUT_FRAGMENTPROFILEDATA:
        case  LAYOUT_FRAGMENTPUBLICATIONS:
        case  LAYOUT_FRAGMENTQUESTIONNARIES:
        case  LAYOUT_FRAGMENTREGISTRATION:
        case  LAYOUT_FRAGMENTSETTINGS:
        case  LAYOUT_FRAGMENTVIDEOSTREAM:
        case  LAYOUT_FRAGMENTWEBVIEW:
        case  LAYOUT_FRAGMENTYOUTUBECHANNEL:
        case  LAYOUT_ITEMGALLERYIMAGE:
        case  LAYOUT_LISTITEMANSWER:
        case  LAYOUT_LISTITEMCITYCARD:
        case  LAYOUT_LISTITEMCITYCARDPOI:
        case  LAYOUT_LISTITEMCITYCARDTYPE:
        case  LAYOUT_LISTITEMCOUNCIL:
        case  LAYOUT_LISTITEMDISTRICT:
        case  LAYOUT_LISTITEMEVENT:
        case  LAYOUT_LISTITEMEVENTNOHEADER:
        case  LAYOUT_LISTITEMEXPANDABLEINFORMATION:
        case  LAYOUT_LISTITEMGALLERYSELECTOR:
        case  LAYOUT_LISTITEMINFORMATIONS:
        case  LAYOUT_LISTITEMMESSAGE:
        case  LAYOUT_LISTITEMNEWSLEFTDETAIL:
        case  LAYOUT_LISTITEMNEWSRIGHTDETAIL:
        case  LAYOUT_LISTITEMNEWSTOP:
        case  LAYOUT_LISTITEMPROBLEM:
        case  LAYOUT_LISTITEMPROBLEMPOI:
        case  LAYOUT_LISTITEMPUBLICATIONS:
        case  LAYOUT_LISTITEMQUESTIONNAIRE:
        case  LAYOUT_LISTITEMSUBINFORMATION:
        case  LAYOUT_LISTITEMYOUTUBECHANNEL:
        case  LAYOUT_RADIOQUESTIONLAYOUT:
        case  LAYOUT_SLIDERQUESTIONLAYOUT:
        case  LAYOUT_SLIDINGIMAGES:
        // All 73 cases share this block. The case labels only decide entry; the per-layout work
        // happens in the method chosen below.
        case  LAYOUT_TEXTINPUTQUESTIONLAYOUT: {
          // Integer division splits the ids into blocks of 50: ids 1 to 50 give 0, and ids 51 to
          // 100 give 1. Worked example: LAYOUT_LISTITEMCITYCARD is 50, and (50 - 1) / 50 = 49 / 50
          // = 0. LAYOUT_LISTITEMCITYCARDPOI is 51, and (51 - 1) / 50 = 1. Subtracting 1 first is
          // what keeps id 50 in the first block; without it, 50 / 50 would send id 50 to the
          // second method, which has no case for it.
          final int methodIndex = (localizedLayoutId - 1) / 50;
          // With ids up to 73, only indexes 0 and 1 can occur. An id above 100 would need a third
          // switch method and a matching case here.
          switch(methodIndex) {
            case 0: {
              // Passes on the tag already fetched, so the view's tag is read only once per call.
              return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            case 1: {
              // Ids 51 to 73 arrive here. For example, LAYOUT_TEXTINPUTQUESTIONLAYOUT is 73, which
              // gives (73 - 1) / 50 = 1.
              return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
          }
        }
      }
    }
    // Reached only for layouts not in the table. With the cases above, a known layout always
    // returns from a switch method or throws before this point.
    return null;
  }

  /**
   * Overload for layouts whose root is several views; only views[0] is checked for a tag. A null
   * or empty array returns null at once, before any table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Protects the views[0] access below from a null array and from ArrayIndexOutOfBoundsException
    // on an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view overload; 0 means the layout is not
    // in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the other entries are not examined. views[0] itself
      // must be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for every layout in the table the method returns null after
      // the tag check. A null tag on views[0] still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a view tag string back into its layout resource id, the reverse of the tag checks in the
   * switch methods. Example: "layout/fragment_login_0" gives R.layout.fragment_login, while null
   * or any string not in the map gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for a null tag, so the map is never consulted. An unknown tag also returns 0,
    // so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // This is the only access to InnerLayoutIdLookup, so the first call here loads that nested
    // class and runs its static block. The 73-entry map is therefore built on the first call to
    // this method, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer. The null check is needed because HashMap.get returns null for a
    // missing key, and unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name using InnerBrLookup. Only ids 0 to 4 are present; any
   * other id returns null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mapper this one depends on: a new instance of the library's base-adapters
   * DataBinderMapperImpl, as the only element of a fresh list on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below. Each call creates a new list and a new
    // mapper, so changes a caller makes to the returned list do not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because the library class has the same simple name,
    // DataBinderMapperImpl, as this class. Importing it would clash with the name of the class
    // being declared.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table that maps property ids to names. Because it is a nested static class, it
   * is loaded the first time convertBrIdToString touches it, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Five entries are put below, with keys 0 to 4, which fit within the initial capacity of 6.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);
    static {
      // Id 0 is "_all" and comes first. Ids 1 to 4 follow the remaining property names in
      // character order, so a new name would shift the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "cardOwnerName");
      sKeys.put(2, "image");
      sKeys.put(3, "imageUrl");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the map from tag string to resource id used by getLayoutId. Like InnerBrLookup, it
   * is loaded lazily on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One key per layout, 73 in all. new HashMap(73) rounds its table up to 128 slots, which gives
     * a threshold of 96 at the default 0.75 load factor. The 73 puts below therefore never cause a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);
    static {
      // Each key must be the same, character for character, as the tag string checked in the
      // matching switch case, for example "layout/activity_city_card_detail_0" here and in
      // internalGetViewDataBinding0. If they differ, getLayoutId returns 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/activity_city_card_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_city_card_detail);
      sKeys.put("layout/activity_event_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_event_detail);
      sKeys.put("layout/activity_info_0", hu.peltafen.onkormanyzatom.R.layout.activity_info);
      sKeys.put("layout/activity_information_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_information_detail);
      sKeys.put("layout/activity_information_temp_0", hu.peltafen.onkormanyzatom.R.layout.activity_information_temp);
      sKeys.put("layout/activity_main_0", hu.peltafen.onkormanyzatom.R.layout.activity_main);
      sKeys.put("layout/activity_news_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_news_detail);
      sKeys.put("layout/activity_pdf_0", hu.peltafen.onkormanyzatom.R.layout.activity_pdf);
      sKeys.put("layout/activity_problem_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_problem_detail);
      sKeys.put("layout/activity_publication_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_publication_detail);
      sKeys.put("layout/activity_question_pager_0", hu.peltafen.onkormanyzatom.R.layout.activity_question_pager);
      sKeys.put("layout/activity_solved_problem_detail_0", hu.peltafen.onkormanyzatom.R.layout.activity_solved_problem_detail);
      sKeys.put("layout/activity_splash_0", hu.peltafen.onkormanyzatom.R.layout.activity_splash);
      sKeys.put("layout/change_pass_dialog_layout_0", hu.peltafen.onkormanyzatom.R.layout.change_pass_dialog_layout);
      sKeys.put("layout/checkbox_question_layout_0", hu.peltafen.onkormanyzatom.R.layout.checkbox_question_layout);
      sKeys.put("layout/dialog_action_layout_0", hu.peltafen.onkormanyzatom.R.layout.dialog_action_layout);
      sKeys.put("layout/dialog_change_gender_0", hu.peltafen.onkormanyzatom.R.layout.dialog_change_gender);
      sKeys.put("layout/dialog_change_profile_info_0", hu.peltafen.onkormanyzatom.R.layout.dialog_change_profile_info);
      sKeys.put("layout/dialog_council_layout_0", hu.peltafen.onkormanyzatom.R.layout.dialog_council_layout);
      sKeys.put("layout/dialog_layout_0", hu.peltafen.onkormanyzatom.R.layout.dialog_layout);
      sKeys.put("layout/dialog_no_connection_layout_0", hu.peltafen.onkormanyzatom.R.layout.dialog_no_connection_layout);
      sKeys.put("layout/dialog_progress_layout_0", hu.peltafen.onkormanyzatom.R.layout.dialog_progress_layout);
      sKeys.put("layout/dialog_update_layout_0", hu.peltafen.onkormanyzatom.R.layout.dialog_update_layout);
      sKeys.put("layout/final_question_page_layout_0", hu.peltafen.onkormanyzatom.R.layout.final_question_page_layout);
      sKeys.put("layout/first_question_page_layout_0", hu.peltafen.onkormanyzatom.R.layout.first_question_page_layout);
      sKeys.put("layout/fragment_city_card_poi_0", hu.peltafen.onkormanyzatom.R.layout.fragment_city_card_poi);
      sKeys.put("layout/fragment_citycard_0", hu.peltafen.onkormanyzatom.R.layout.fragment_citycard);
      sKeys.put("layout/fragment_eula_0", hu.peltafen.onkormanyzatom.R.layout.fragment_eula);
      sKeys.put("layout/fragment_eula_detail_0", hu.peltafen.onkormanyzatom.R.layout.fragment_eula_detail);
      sKeys.put("layout/fragment_events_0", hu.peltafen.onkormanyzatom.R.layout.fragment_events);
      sKeys.put("layout/fragment_gallery_0", hu.peltafen.onkormanyzatom.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_gallery_selector_0", hu.peltafen.onkormanyzatom.R.layout.fragment_gallery_selector);
      sKeys.put("layout/fragment_informations_0", hu.peltafen.onkormanyzatom.R.layout.fragment_informations);
      sKeys.put("layout/fragment_login_0", hu.peltafen.onkormanyzatom.R.layout.fragment_login);
      sKeys.put("layout/fragment_messages_0", hu.peltafen.onkormanyzatom.R.layout.fragment_messages);
      sKeys.put("layout/fragment_news_0", hu.peltafen.onkormanyzatom.R.layout.fragment_news);
      sKeys.put("layout/fragment_problem_poi_0", hu.peltafen.onkormanyzatom.R.layout.fragment_problem_poi);
      sKeys.put("layout/fragment_problems_0", hu.peltafen.onkormanyzatom.R.layout.fragment_problems);
      sKeys.put("layout/fragment_profile_0", hu.peltafen.onkormanyzatom.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_data_0", hu.peltafen.onkormanyzatom.R.layout.fragment_profile_data);
      sKeys.put("layout/fragment_publications_0", hu.peltafen.onkormanyzatom.R.layout.fragment_publications);
      sKeys.put("layout/fragment_questionnaries_0", hu.peltafen.onkormanyzatom.R.layout.fragment_questionnaries);
      sKeys.put("layout/fragment_registration_0", hu.peltafen.onkormanyzatom.R.layout.fragment_registration);
      sKeys.put("layout/fragment_settings_0", hu.peltafen.onkormanyzatom.R.layout.fragment_settings);
      sKeys.put("layout/fragment_video_stream_0", hu.peltafen.onkormanyzatom.R.layout.fragment_video_stream);
      sKeys.put("layout/fragment_webview_0", hu.peltafen.onkormanyzatom.R.layout.fragment_webview);
      sKeys.put("layout/fragment_youtube_channel_0", hu.peltafen.onkormanyzatom.R.layout.fragment_youtube_channel);
      sKeys.put("layout/item_gallery_image_0", hu.peltafen.onkormanyzatom.R.layout.item_gallery_image);
      sKeys.put("layout/list_item_answer_0", hu.peltafen.onkormanyzatom.R.layout.list_item_answer);
      sKeys.put("layout/list_item_city_card_0", hu.peltafen.onkormanyzatom.R.layout.list_item_city_card);
      sKeys.put("layout/list_item_city_card_poi_0", hu.peltafen.onkormanyzatom.R.layout.list_item_city_card_poi);
      sKeys.put("layout/list_item_city_card_type_0", hu.peltafen.onkormanyzatom.R.layout.list_item_city_card_type);
      sKeys.put("layout/list_item_council_0", hu.peltafen.onkormanyzatom.R.layout.list_item_council);
      sKeys.put("layout/list_item_district_0", hu.peltafen.onkormanyzatom.R.layout.list_item_district);
      sKeys.put("layout/list_item_event_0", hu.peltafen.onkormanyzatom.R.layout.list_item_event);
      sKeys.put("layout/list_item_event_no_header_0", hu.peltafen.onkormanyzatom.R.layout.list_item_event_no_header);
      sKeys.put("layout/list_item_expandable_information_0", hu.peltafen.onkormanyzatom.R.layout.list_item_expandable_information);
      sKeys.put("layout/list_item_gallery_selector_0", hu.peltafen.onkormanyzatom.R.layout.list_item_gallery_selector);
      sKeys.put("layout/list_item_informations_0", hu.peltafen.onkormanyzatom.R.layout.list_item_informations);
      sKeys.put("layout/list_item_message_0", hu.peltafen.onkormanyzatom.R.layout.list_item_message);
      sKeys.put("layout/list_item_news_left_detail_0", hu.peltafen.onkormanyzatom.R.layout.list_item_news_left_detail);
      sKeys.put("layout/list_item_news_right_detail_0", hu.peltafen.onkormanyzatom.R.layout.list_item_news_right_detail);
      sKeys.put("layout/list_item_news_top_0", hu.peltafen.onkormanyzatom.R.layout.list_item_news_top);
      sKeys.put("layout/list_item_problem_0", hu.peltafen.onkormanyzatom.R.layout.list_item_problem);
      sKeys.put("layout/list_item_problem_poi_0", hu.peltafen.onkormanyzatom.R.layout.list_item_problem_poi);
      sKeys.put("layout/list_item_publications_0", hu.peltafen.onkormanyzatom.R.layout.list_item_publications);
      sKeys.put("layout/list_item_questionnaire_0", hu.peltafen.onkormanyzatom.R.layout.list_item_questionnaire);
      sKeys.put("layout/list_item_sub_information_0", hu.peltafen.onkormanyzatom.R.layout.list_item_sub_information);
      sKeys.put("layout/list_item_youtube_channel_0", hu.peltafen.onkormanyzatom.R.layout.list_item_youtube_channel);
      sKeys.put("layout/radio_question_layout_0", hu.peltafen.onkormanyzatom.R.layout.radio_question_layout);
      sKeys.put("layout/slider_question_layout_0", hu.peltafen.onkormanyzatom.R.layout.slider_question_layout);
      sKeys.put("layout/sliding_images_0", hu.peltafen.onkormanyzatom.R.layout.sliding_images);
      // Last of the 73 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP needs its tag added
      // here too, or getLayoutId will return 0 for it.
      sKeys.put("layout/textinput_question_layout_0", hu.peltafen.onkormanyzatom.R.layout.textinput_question_layout);
    }
  }
}
