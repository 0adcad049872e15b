/*
 * Lets data binding turn an inflated view into its binding object, and translates ids and tags
 * both ways for this library. A layout resource id goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * small local number. The switch in getDataBinder then checks the view's tag against one expected
 * string and builds the matching BindingImpl. getLayoutId does the reverse, from tag to resource
 * id, through InnerLayoutIdLookup. convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. The lookups and the switch must list the same layouts with identical tag strings,
 * or a layout known to one is rejected or unknown in another.
 */
package com.tools.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.library.databinding.ActionItemBindingImpl;
import com.tools.library.databinding.AdditionalBannerLinkItemBindingImpl;
import com.tools.library.databinding.BooleanGalleryQuestionBindingImpl;
import com.tools.library.databinding.DropdownQuestionBindingImpl;
import com.tools.library.databinding.FinePrintItemBindingImpl;
import com.tools.library.databinding.FragmentInfoScreenBindingImpl;
import com.tools.library.databinding.FragmentScoreInfoBindingImpl;
import com.tools.library.databinding.FragmentToolsBindingImpl;
import com.tools.library.databinding.GalleryQuestionBindingImpl;
import com.tools.library.databinding.DisclaimerItemBindingImpl;
import com.tools.library.databinding.DividerItemBindingImpl;
import com.tools.library.databinding.InfoItemBindingImpl;
import com.tools.library.databinding.ScoreReferenceItemBindingImpl;
import com.tools.library.databinding.EmphasisItemBindingImpl;
import com.tools.library.databinding.GalleryQuestionImageLayoutBindingImpl;
import com.tools.library.databinding.DatePickerQuestion2BindingImpl;
import com.tools.library.databinding.ToolLinkQuestionBindingImpl;
import com.tools.library.databinding.ToolLinkTableViewBindingImpl;
import com.tools.library.databinding.BannerItemBindingImpl;
import com.tools.library.databinding.AlertDialogLoadingBindingImpl;
import com.tools.library.databinding.InlineSegmentedQuestionBindingImpl;
import com.tools.library.databinding.UrlReferenceItemBindingImpl;
import com.tools.library.databinding.SponsoredHeaderItemBindingImpl;
import com.tools.library.databinding.ScrollableFinePrintItemBindingImpl;
import com.tools.library.databinding.TableItemBindingImpl;
import com.tools.library.databinding.MeasurementQuestionBindingImpl;
import com.tools.library.databinding.NumberQuestionBindingImpl;
import com.tools.library.databinding.QuestionExplanationViewBindingImpl;
import com.tools.library.databinding.QuestionTitleViewBindingImpl;
import com.tools.library.databinding.ResultBarItemBindingImpl;
import com.tools.library.databinding.ResultItemBindingImpl;
import com.tools.library.databinding.SectionHeaderItemBindingImpl;
import com.tools.library.databinding.SegmentedQuestion2BindingImpl;
import com.tools.library.databinding.TextIconItemBindingImpl;
import com.tools.library.databinding.TextItemBindingImpl;
import com.tools.library.databinding.TimelineItemBindingImpl;
import com.tools.library.databinding.YesNoQuestion2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the tools library's layout ids and view tags to their binding classes, and binding-variable
 * ids to their names, in the form the data binding compiler generates. It covers the library's
 * layouts that have a binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 37, one per layout. None is 0, because SparseIntArray.get answers
   * 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIONITEM = 1;

  private static final int LAYOUT_ADDITIONALBANNERLINKITEM = 2;

  private static final int LAYOUT_BOOLEANGALLERYQUESTION = 3;

  private static final int LAYOUT_DROPDOWNQUESTION = 4;

  private static final int LAYOUT_FINEPRINTITEM = 5;

  private static final int LAYOUT_FRAGMENTINFOSCREEN = 6;

  private static final int LAYOUT_FRAGMENTSCOREINFO = 7;

  private static final int LAYOUT_FRAGMENTTOOLS = 8;

  private static final int LAYOUT_GALLERYQUESTION = 9;

  private static final int LAYOUT_QUESTIONEXPLANATIONVIEW = 10;

  private static final int LAYOUT_QUESTIONTITLEVIEW = 11;

  private static final int LAYOUT_RESULTBARITEM = 12;

  private static final int LAYOUT_RESULTITEM = 13;

  private static final int LAYOUT_SECTIONHEADERITEM = 14;

  private static final int LAYOUT_SEGMENTEDQUESTION2 = 15;

  private static final int LAYOUT_TEXTICONITEM = 16;

  private static final int LAYOUT_TEXTITEM = 17;

  private static final int LAYOUT_TIMELINEITEM = 18;

  private static final int LAYOUT_YESNOQUESTION2 = 19;

  /**
   * Numbering continues past the first nineteen layouts. The numbers carry no meaning of their
   * own; they only have to be distinct and positive.
   */
  private static final int LAYOUT_NUMBERQUESTION = 20;

  private static final int LAYOUT_DISCLAIMERITEM = 21;

  private static final int LAYOUT_DIVIDERITEM = 22;

  private static final int LAYOUT_INFOITEM = 23;

  private static final int LAYOUT_SCOREREFERENCEITEM = 24;

  private static final int LAYOUT_EMPHASISITEM = 25;

  private static final int LAYOUT_GALLERYQUESTIONIMAGELAYOUT = 26;

  private static final int LAYOUT_DATEPICKERQUESTION2 = 27;

  private static final int LAYOUT_TOOLLINKQUESTION = 28;

  private static final int LAYOUT_TOOLLINKTABLEVIEW = 29;

  private static final int LAYOUT_BANNERITEM = 30;

  private static final int LAYOUT_ALERTDIALOGLOADING = 31;

  private static final int LAYOUT_INLINESEGMENTEDQUESTION = 32;

  private static final int LAYOUT_URLREFERENCEITEM = 33;

  private static final int LAYOUT_SPONSOREDHEADERITEM = 34;

  private static final int LAYOUT_SCROLLABLEFINEPRINTITEM = 35;

  private static final int LAYOUT_TABLEITEM = 36;

  /**
   * The highest local number equals the table's size of 37. A new layout would take 38 and would
   * need a lookup entry, a switch case and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MEASUREMENTQUESTION = 37;

  /**
   * Keys are this library's R.layout ids and values are the local numbers above. The initial
   * capacity of 37 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filled once, when the class is initialized. Insertion order does not matter, because
    // SparseIntArray keeps its keys sorted for binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.measurement_question, LAYOUT_MEASUREMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.table_item, LAYOUT_TABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.scrollable_fine_print_item, LAYOUT_SCROLLABLEFINEPRINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.sponsored_header_item, LAYOUT_SPONSOREDHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.url_reference_item, LAYOUT_URLREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.inline_segmented_question, LAYOUT_INLINESEGMENTEDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.alert_dialog_loading, LAYOUT_ALERTDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.banner_item, LAYOUT_BANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.tool_link_table_view, LAYOUT_TOOLLINKTABLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.tool_link_question, LAYOUT_TOOLLINKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.date_picker_question2, LAYOUT_DATEPICKERQUESTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.gallery_question_image_layout, LAYOUT_GALLERYQUESTIONIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.emphasis_item, LAYOUT_EMPHASISITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.score_reference_item, LAYOUT_SCOREREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.info_item, LAYOUT_INFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.divider_item, LAYOUT_DIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.disclaimer_item, LAYOUT_DISCLAIMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.number_question, LAYOUT_NUMBERQUESTION);
    // action_item maps to 1. The puts from here on cover local numbers 1 to 19; numbers 37 down to
    // 20 are put above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.action_item, LAYOUT_ACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.additional_banner_link_item, LAYOUT_ADDITIONALBANNERLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.boolean_gallery_question, LAYOUT_BOOLEANGALLERYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.dropdown_question, LAYOUT_DROPDOWNQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.fine_print_item, LAYOUT_FINEPRINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.fragment_info_screen, LAYOUT_FRAGMENTINFOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.fragment_score_info, LAYOUT_FRAGMENTSCOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.fragment_tools, LAYOUT_FRAGMENTTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.gallery_question, LAYOUT_GALLERYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.question_explanation_view, LAYOUT_QUESTIONEXPLANATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.question_title_view, LAYOUT_QUESTIONTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.result_bar_item, LAYOUT_RESULTBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.result_item, LAYOUT_RESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.section_header_item, LAYOUT_SECTIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.segmented_question2, LAYOUT_SEGMENTEDQUESTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.text_icon_item, LAYOUT_TEXTICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.text_item, LAYOUT_TEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.timeline_item, LAYOUT_TIMELINEITEM);
    // yes_no_question2 closes the table with 19, making 37 entries in all, one for each LAYOUT_
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.library.R.layout.yes_no_question2, LAYOUT_YESNOQUESTION2);
  }

  /**
   * Picks the binding class for a layout from its resource id, and checks the view's tag before
   * building it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.text_item gives 17 (LAYOUT_TEXTITEM), and a view tagged
    // "layout/text_item_0" yields a new TextItemBindingImpl. A layout id from another module gives
    // 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For this library's layouts a missing tag is an error, not a miss: the method throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string, calling equals on the literal. A tag
      // that is not a String therefore never matches and ends in that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        // The cases start at 37 and count down to 20, then run from 1 up to 19, following the
        // order in which the lookup was filled.
        case  LAYOUT_MEASUREMENTQUESTION: {
          if ("layout/measurement_question_0".equals(tag)) {
            return new MeasurementQuestionBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from another layout shows
          // what it carried.
          throw new IllegalArgumentException("The tag for measurement_question is invalid. Received: " + tag);
        }
        // 36, table_item: the accepted tag is also the key that InnerLayoutIdLookup maps back to
        // R.layout.table_item. Renaming one without the other breaks the round trip.
        case  LAYOUT_TABLEITEM: {
          if ("layout/table_item_0".equals(tag)) {
            return new TableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_item is invalid. Received: " + tag);
        }
        // 35, scrollable_fine_print_item is a layout separate from fine_print_item (5), with its
        // own tag and binding class. The tags differ, so neither case accepts the other's view.
        case  LAYOUT_SCROLLABLEFINEPRINTITEM: {
          if ("layout/scrollable_fine_print_item_0".equals(tag)) {
            return new ScrollableFinePrintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scrollable_fine_print_item is invalid. Received: " + tag);
        }
        // 34, sponsored_header_item: every successful call builds a new binding object; nothing is
        // cached here.
        case  LAYOUT_SPONSOREDHEADERITEM: {
          if ("layout/sponsored_header_item_0".equals(tag)) {
            return new SponsoredHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sponsored_header_item is invalid. Received: " + tag);
        }
        // 33, url_reference_item: like every case, it either returns or throws, so control never
        // leaves the switch for a listed layout.
        case  LAYOUT_URLREFERENCEITEM: {
          if ("layout/url_reference_item_0".equals(tag)) {
            return new UrlReferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for url_reference_item is invalid. Received: " + tag);
        }
        // 32, inline_segmented_question is distinct from segmented_question2 (15); each has its
        // own local number, tag and binding class.
        case  LAYOUT_INLINESEGMENTEDQUESTION: {
          if ("layout/inline_segmented_question_0".equals(tag)) {
            return new InlineSegmentedQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inline_segmented_question is invalid. Received: " + tag);
        }
        // 31, alert_dialog_loading: a dialog layout goes through the same tag check as item and
        // fragment layouts.
        case  LAYOUT_ALERTDIALOGLOADING: {
          if ("layout/alert_dialog_loading_0".equals(tag)) {
            return new AlertDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_loading is invalid. Received: " + tag);
        }
        // 30, banner_item: its tag differs from additional_banner_link_item's (2) only in the name
        // part, and equals keeps the two apart.
        case  LAYOUT_BANNERITEM: {
          if ("layout/banner_item_0".equals(tag)) {
            return new BannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
        }
        // 29, tool_link_table_view is a separate entry from tool_link_question (28), which
        // follows.
        case  LAYOUT_TOOLLINKTABLEVIEW: {
          if ("layout/tool_link_table_view_0".equals(tag)) {
            return new ToolLinkTableViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_link_table_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLLINKQUESTION: {
          if ("layout/tool_link_question_0".equals(tag)) {
            return new ToolLinkQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_link_question is invalid. Received: " + tag);
        }
        // 27, date_picker_question2: the 2 is part of the layout name and appears alike in the
        // tag, the local constant and the binding class.
        case  LAYOUT_DATEPICKERQUESTION2: {
          if ("layout/date_picker_question2_0".equals(tag)) {
            return new DatePickerQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for date_picker_question2 is invalid. Received: " + tag);
        }
        // 26, gallery_question_image_layout is a layout of its own, beside gallery_question (9)
        // and boolean_gallery_question (3).
        case  LAYOUT_GALLERYQUESTIONIMAGELAYOUT: {
          if ("layout/gallery_question_image_layout_0".equals(tag)) {
            return new GalleryQuestionImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_question_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPHASISITEM: {
          if ("layout/emphasis_item_0".equals(tag)) {
            return new EmphasisItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emphasis_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOREREFERENCEITEM: {
          if ("layout/score_reference_item_0".equals(tag)) {
            return new ScoreReferenceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for score_reference_item is invalid. Received: " + tag);
        }
        // 23, info_item: its tag string is written twice in this class, here and in
        // InnerLayoutIdLookup, and the two must stay identical.
        case  LAYOUT_INFOITEM: {
          if ("layout/info_item_0".equals(tag)) {
            return new InfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDERITEM: {
          if ("layout/divider_item_0".equals(tag)) {
            return new DividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_item is invalid. Received: " + tag);
        }
        // 21, disclaimer_item: a wrong tag here throws IllegalArgumentException, whereas the
        // missing tag above throws a plain RuntimeException.
        case  LAYOUT_DISCLAIMERITEM: {
          if ("layout/disclaimer_item_0".equals(tag)) {
            return new DisclaimerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for disclaimer_item is invalid. Received: " + tag);
        }
        // 20, number_question is the lowest of the layouts numbered from 20 up.
        case  LAYOUT_NUMBERQUESTION: {
          if ("layout/number_question_0".equals(tag)) {
            return new NumberQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for number_question is invalid. Received: " + tag);
        }
        // 1, action_item has the lowest local number; the cases from here to the end take 1 to 19
        // in order.
        case  LAYOUT_ACTIONITEM: {
          if ("layout/action_item_0".equals(tag)) {
            return new ActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITIONALBANNERLINKITEM: {
          if ("layout/additional_banner_link_item_0".equals(tag)) {
            return new AdditionalBannerLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for additional_banner_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOLEANGALLERYQUESTION: {
          if ("layout/boolean_gallery_question_0".equals(tag)) {
            return new BooleanGalleryQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boolean_gallery_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DROPDOWNQUESTION: {
          if ("layout/dropdown_question_0".equals(tag)) {
            return new DropdownQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dropdown_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FINEPRINTITEM: {
          if ("layout/fine_print_item_0".equals(tag)) {
            return new FinePrintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fine_print_item is invalid. Received: " + tag);
        }
        // 6, fragment_info_screen: fragment layouts are mapped the same way as item layouts, by
        // one tag and one binding class.
        case  LAYOUT_FRAGMENTINFOSCREEN: {
          if ("layout/fragment_info_screen_0".equals(tag)) {
            return new FragmentInfoScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOREINFO: {
          if ("layout/fragment_score_info_0".equals(tag)) {
            return new FragmentScoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLS: {
          if ("layout/fragment_tools_0".equals(tag)) {
            return new FragmentToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tools is invalid. Received: " + tag);
        }
        // 9, gallery_question: its tag shares a prefix with gallery_question_image_layout's, but
        // equals compares the whole string, so neither matches the other.
        case  LAYOUT_GALLERYQUESTION: {
          if ("layout/gallery_question_0".equals(tag)) {
            return new GalleryQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_question is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONEXPLANATIONVIEW: {
          if ("layout/question_explanation_view_0".equals(tag)) {
            return new QuestionExplanationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_explanation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONTITLEVIEW: {
          if ("layout/question_title_view_0".equals(tag)) {
            return new QuestionTitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTBARITEM: {
          if ("layout/result_bar_item_0".equals(tag)) {
            return new ResultBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_bar_item is invalid. Received: " + tag);
        }
        // 13, result_item, which sits next to result_bar_item (12).
        case  LAYOUT_RESULTITEM: {
          if ("layout/result_item_0".equals(tag)) {
            return new ResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for result_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONHEADERITEM: {
          if ("layout/section_header_item_0".equals(tag)) {
            return new SectionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEGMENTEDQUESTION2: {
          if ("layout/segmented_question2_0".equals(tag)) {
            return new SegmentedQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for segmented_question2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTICONITEM: {
          if ("layout/text_icon_item_0".equals(tag)) {
            return new TextIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_icon_item is invalid. Received: " + tag);
        }
        // 17, text_item is the layout traced in the example at the lookup above.
        case  LAYOUT_TEXTITEM: {
          if ("layout/text_item_0".equals(tag)) {
            return new TextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEITEM: {
          if ("layout/timeline_item_0".equals(tag)) {
            return new TimelineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_item is invalid. Received: " + tag);
        }
        // 19, yes_no_question2, the last case. A layout added to the lookup without a case here
        // would pass the tag check, skip the switch and return null.
        case  LAYOUT_YESNOQUESTION2: {
          if ("layout/yes_no_question2_0".equals(tag)) {
            return new YesNoQuestion2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yes_no_question2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed
    // layout returns a binding or throws above.
    return null;
  }

  /**
   * Variant for a binding whose layout spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is taken from the first view only.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view's tag to its R.layout id. A null or unknown tag gives 0, the same
   * "not mine" answer that SparseIntArray gives in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer from the map is unboxed only when present. For example, "layout/info_item_0"
    // returns R.layout.info_item, while a tag not in the map returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. For example, 101 gives "title", and an id outside 0
   * to 116 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Adds the mapper of the data binding base adapters library, so its bindings and ids are looked
   * up together with this library's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 because exactly one dependency is listed; each call builds a new list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString reads sKeys, not when the
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(118);

    static {
      // Id 0 is _all, which stands for every variable at once. Names from 1 upward follow the
      // alphabetical order of the variable names.
      sKeys.put(0, "_all");
      sKeys.put(0, "_all");
      sKeys.put(1, "actionItemClickListener");
      sKeys.put(2, "actionTitle");
      sKeys.put(3, "actionTitleClickListener");
      sKeys.put(4, "actionTitleVisible");
      sKeys.put(5, "activityAccentColor");
      sKeys.put(6, "activityLevel");
      sKeys.put(7, "activityLevelColor");
      sKeys.put(8, "activityPrimaryColor");
      sKeys.put(9, "addRemoveBackground");
      sKeys.put(10, "addRemoveIconDrawable");
      sKeys.put(11, "addRemoveIconVisibility");
      sKeys.put(12, "answerChangedListener");
      sKeys.put(13, "askFeedbackText");
      sKeys.put(14, "background");
      sKeys.put(15, "backgroundColor");
      sKeys.put(16, "buttonIcon");
      sKeys.put(17, "buttonState");
      sKeys.put(18, "buttonTitle");
      sKeys.put(19, "checked");
      sKeys.put(20, "clickable");
      sKeys.put(21, "currentUnit");
      sKeys.put(22, "date");
      sKeys.put(23, "decimal");
      sKeys.put(24, "disclaimer");
      sKeys.put(25, "disclaimerVisibility");
      sKeys.put(26, "dislikeIcon");
      sKeys.put(27, "displayFormat");
      sKeys.put(28, "doctorEducationNumber");
      sKeys.put(29, "doctorEducationNumberVisibility");
      sKeys.put(30, "doctorLicenseNumber");
      sKeys.put(31, "doctorLicenseNumberLength");
      sKeys.put(32, "doctorLicenseNumberVisibility");
      sKeys.put(33, "editorAction");
      sKeys.put(34, "educationNumber");
      sKeys.put(35, "email");
      sKeys.put(36, "emailProgressBarVisibility");
      sKeys.put(37, "expanded");
      sKeys.put(38, "explanationText");
      sKeys.put(39, "explanationVisibility");
      sKeys.put(40, "footer");
      sKeys.put(41, "hint");
      sKeys.put(42, "icon");
      sKeys.put(43, "iconVisibility");
      sKeys.put(44, "institutionProgressBarVisibility");
      sKeys.put(45, "isChecked");
      sKeys.put(46, "isVisible");
      sKeys.put(47, "item");
      sKeys.put(48, "itemSelected");
      sKeys.put(49, "items");
      sKeys.put(50, "leftArrowVisibility");
      sKeys.put(51, "licenseNumber");
      sKeys.put(52, "likeIcon");
      sKeys.put(53, "linkedScore");
      sKeys.put(54, "linkedTableItems");
      sKeys.put(55, "model");
      sKeys.put(56, "name");
      sKeys.put(57, "nameVisibility");
      sKeys.put(58, "newCategorySelectionIndex");
      sKeys.put(59, "number");
      sKeys.put(60, "numberBackgroundColor");
      sKeys.put(61, "numberErrorText");
      sKeys.put(62, "numberScoreVisibility");
      sKeys.put(63, "numberTextColor");
      sKeys.put(64, "oldCategorySelectionIndex");
      sKeys.put(65, "proIconVisibility");
      sKeys.put(66, "progress");
      sKeys.put(67, "progressBarEmailVisiblility");
      sKeys.put(68, "progressBarInstitutionVisiblility");
      sKeys.put(69, "progressText");
      sKeys.put(70, "refreshItemDecorations");
      sKeys.put(71, "result");
      sKeys.put(72, "resultBar");
      sKeys.put(73, "resultImage");
      sKeys.put(74, "roundedCornerPosition");
      sKeys.put(75, "roundedCorners");
      sKeys.put(76, "score");
      sKeys.put(77, "scoreResultVisibility");
      sKeys.put(78, "scoreSize");
      sKeys.put(79, "scoreVisible");
      sKeys.put(80, "selectionIcon");
      sKeys.put(81, "shouldShowPoints");
      sKeys.put(82, "shouldTruncate");
      sKeys.put(83, "signed");
      sKeys.put(84, "specEntries");
      sKeys.put(85, "specVisibility");
      sKeys.put(86, "specialization");
      sKeys.put(87, "specialty");
      sKeys.put(88, "specialtyTitle");
      sKeys.put(89, "spinnerVisibility");
      sKeys.put(90, "startStopDownloadIcon");
      sKeys.put(91, "strokeWidth");
      sKeys.put(92, "subSpecialization");
      sKeys.put(93, "subspecEntries");
      sKeys.put(94, "subspecVisibility");
      sKeys.put(95, "subspecialty");
      sKeys.put(96, "subtitle");
      sKeys.put(97, "subtitleVisible");
      sKeys.put(98, "text");
      sKeys.put(99, "textColor");
      sKeys.put(100, "textScoreVisibility");
      sKeys.put(101, "title");
      sKeys.put(102, "titleColor");
      sKeys.put(103, "toolbarVisibility");
      sKeys.put(104, "unitBackgroundColor");
      sKeys.put(105, "unitTextColor");
      sKeys.put(106, "value");
      sKeys.put(107, "valueFirstLeft");
      sKeys.put(108, "valueFirstRight");
      sKeys.put(109, "valueSecondLeft");
      sKeys.put(110, "valueSecondRight");
      sKeys.put(111, "valueThirdLeft");
      sKeys.put(112, "valueThirdRight");
      sKeys.put(113, "viewModel");
      sKeys.put(114, "viewOpacity");
      sKeys.put(115, "workplace");
      // 116, workplaceVisibility, is the last id, so convertBrIdToString returns null for 117 and
      // above.
      sKeys.put(116, "workplaceVisibility");
    }
  }

  /**
   * Used only by getLayoutId and built on its first call. Its keys are the same tag strings that
   * the switch in getDataBinder compares.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each tag maps to the layout whose case accepts it. For example,
      // "layout/measurement_question_0" maps to R.layout.measurement_question, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 37.
      sKeys.put("layout/measurement_question_0", com.tools.library.R.layout.measurement_question);
      sKeys.put("layout/table_item_0", com.tools.library.R.layout.table_item);
      sKeys.put("layout/scrollable_fine_print_item_0", com.tools.library.R.layout.scrollable_fine_print_item);
      sKeys.put("layout/sponsored_header_item_0", com.tools.library.R.layout.sponsored_header_item);
      sKeys.put("layout/url_reference_item_0", com.tools.library.R.layout.url_reference_item);
      sKeys.put("layout/inline_segmented_question_0", com.tools.library.R.layout.inline_segmented_question);
      sKeys.put("layout/alert_dialog_loading_0", com.tools.library.R.layout.alert_dialog_loading);
      sKeys.put("layout/banner_item_0", com.tools.library.R.layout.banner_item);
      sKeys.put("layout/tool_link_table_view_0", com.tools.library.R.layout.tool_link_table_view);
      sKeys.put("layout/tool_link_question_0", com.tools.library.R.layout.tool_link_question);
      sKeys.put("layout/date_picker_question2_0", com.tools.library.R.layout.date_picker_question2);
      sKeys.put("layout/gallery_question_image_layout_0", com.tools.library.R.layout.gallery_question_image_layout);
      sKeys.put("layout/emphasis_item_0", com.tools.library.R.layout.emphasis_item);
      sKeys.put("layout/score_reference_item_0", com.tools.library.R.layout.score_reference_item);
      sKeys.put("layout/info_item_0", com.tools.library.R.layout.info_item);
      sKeys.put("layout/divider_item_0", com.tools.library.R.layout.divider_item);
      sKeys.put("layout/disclaimer_item_0", com.tools.library.R.layout.disclaimer_item);
      sKeys.put("layout/number_question_0", com.tools.library.R.layout.number_question);
      sKeys.put("layout/action_item_0", com.tools.library.R.layout.action_item);
      sKeys.put("layout/additional_banner_link_item_0", com.tools.library.R.layout.additional_banner_link_item);
      sKeys.put("layout/boolean_gallery_question_0", com.tools.library.R.layout.boolean_gallery_question);
      sKeys.put("layout/dropdown_question_0", com.tools.library.R.layout.dropdown_question);
      sKeys.put("layout/fine_print_item_0", com.tools.library.R.layout.fine_print_item);
      sKeys.put("layout/fragment_info_screen_0", com.tools.library.R.layout.fragment_info_screen);
      sKeys.put("layout/fragment_score_info_0", com.tools.library.R.layout.fragment_score_info);
      sKeys.put("layout/fragment_tools_0", com.tools.library.R.layout.fragment_tools);
      sKeys.put("layout/gallery_question_0", com.tools.library.R.layout.gallery_question);
      sKeys.put("layout/question_explanation_view_0", com.tools.library.R.layout.question_explanation_view);
      sKeys.put("layout/question_title_view_0", com.tools.library.R.layout.question_title_view);
      sKeys.put("layout/result_bar_item_0", com.tools.library.R.layout.result_bar_item);
      sKeys.put("layout/result_item_0", com.tools.library.R.layout.result_item);
      sKeys.put("layout/section_header_item_0", com.tools.library.R.layout.section_header_item);
      sKeys.put("layout/segmented_question2_0", com.tools.library.R.layout.segmented_question2);
      sKeys.put("layout/text_icon_item_0", com.tools.library.R.layout.text_icon_item);
      sKeys.put("layout/text_item_0", com.tools.library.R.layout.text_item);
      sKeys.put("layout/timeline_item_0", com.tools.library.R.layout.timeline_item);
      // This is the last of the 37 tags, which match the 37 cases in getDataBinder one for one.
      sKeys.put("layout/yes_no_question2_0", com.tools.library.R.layout.yes_no_question2);
    }
  }
}
