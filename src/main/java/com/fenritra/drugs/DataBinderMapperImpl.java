/*
 * Maps Android layout resource ids to ViewDataBinding classes for the androidx data binding
 * framework, and maps binding-variable ids to their names. A layout id from R.layout first becomes
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder groups that number into
 * blocks of 50 and hands it to one of four switch methods. Each switch method checks the root
 * view's tag against the expected layout string before it builds the binding. InnerLayoutIdLookup
 * answers the reverse question, from tag to layout id, and InnerBrLookup turns numeric variable
 * ids into names. All three tables are filled once in static initializers, and the methods here
 * only read them.
 */
package com.fenritra.drugs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenritra.drugs.databinding.ActivityAdminSettingsBindingImpl;
import com.fenritra.drugs.databinding.AdBannerBindingImpl;
import com.fenritra.drugs.databinding.FragmentCmeBindingImpl;
import com.fenritra.drugs.databinding.FragmentIcd10BindingImpl;
import com.fenritra.drugs.databinding.FragmentIcd10DetailBindingImpl;
import com.fenritra.drugs.databinding.Icd10CodeItemBindingImpl;
import com.fenritra.drugs.databinding.ActivityCountrySelectionBindingImpl;
import com.fenritra.drugs.databinding.ActivityDataCollectionBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionConfirmBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionDrugsListBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionResolverBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionResolverSearchBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionsLegendBindingImpl;
import com.fenritra.drugs.databinding.ActivityInteractionsResolverLegendBindingImpl;
import com.fenritra.drugs.databinding.ActivityOnboardingBindingImpl;
import com.fenritra.drugs.databinding.ActivityPaywallBindingImpl;
import com.fenritra.drugs.databinding.ActivityProfilePageBindingImpl;
import com.fenritra.drugs.databinding.ActivitySubscriptionSelectionBindingImpl;
import com.fenritra.drugs.databinding.AdAdditionalLinkNextViewBindingImpl;
import com.fenritra.drugs.databinding.AtcParallelsItemBindingImpl;
import com.fenritra.drugs.databinding.BaseInteractionsLayoutBindingImpl;
import com.fenritra.drugs.databinding.CategoryItemBindingImpl;
import com.fenritra.drugs.databinding.ClickableFooterNextViewBindingImpl;
import com.fenritra.drugs.databinding.DatabaseProgressItemBindingImpl;
import com.fenritra.drugs.databinding.DatabasePromptItemBindingImpl;
import com.fenritra.drugs.databinding.DiscountCountdownNextViewBindingImpl;
import com.fenritra.drugs.databinding.DoubleHeadlineNextViewBindingImpl;
import com.fenritra.drugs.databinding.DrugDetailsAddToIcxViewBindingImpl;
import com.fenritra.drugs.databinding.DrugNextViewBindingImpl;
import com.fenritra.drugs.databinding.DrugsSearchNoResultsNextViewBindingImpl;
import com.fenritra.drugs.databinding.DrugsSearchPreviousResultsNextViewBindingImpl;
import com.fenritra.drugs.databinding.ExpandNextViewBindingImpl;
import com.fenritra.drugs.databinding.FooterNextViewBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionConfirmBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionDetailsBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionDrugsListBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionResolverAlternativesBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionResolverBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsDrugTabBindingImpl;
import com.fenritra.drugs.databinding.FragmentInteractionsInteractionsTabBindingImpl;
import com.fenritra.drugs.databinding.FragmentNewsBindingImpl;
import com.fenritra.drugs.databinding.FragmentParallelsInfoBindingImpl;
import com.fenritra.drugs.databinding.FragmentRegistration3BindingImpl;
import com.fenritra.drugs.databinding.FragmentRegistration4BindingImpl;
import com.fenritra.drugs.databinding.FragmentTabDrugsBindingImpl;
import com.fenritra.drugs.databinding.FragmentTabToolsBindingImpl;
import com.fenritra.drugs.databinding.HeadlineNextViewBindingImpl;
import com.fenritra.drugs.databinding.HeadlinePaywallNextViewBindingImpl;
import com.fenritra.drugs.databinding.HeadlineWithButtonNextViewBindingImpl;
import com.fenritra.drugs.databinding.IconTextNextViewBindingImpl;
import com.fenritra.drugs.databinding.ImpairmentInfoItemBindingImpl;
import com.fenritra.drugs.databinding.InfoNextViewBindingImpl;
import com.fenritra.drugs.databinding.InteractionAdditionalItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionAlternativeItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionArticleItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionQualityLevelBindingImpl;
import com.fenritra.drugs.databinding.InteractionReferenceItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativeItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesAddedDrugItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesDrugItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverAlternativesTitleItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionResolverDrugsListItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionSearchResultItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionSeverityLevelBindingImpl;
import com.fenritra.drugs.databinding.InteractionsErrorBindingImpl;
import com.fenritra.drugs.databinding.InteractionsLoadingInteractionsBindingImpl;
import com.fenritra.drugs.databinding.InteractionsNoInteractionsBindingImpl;
import com.fenritra.drugs.databinding.InteractionsNotEnoughDrugsBindingImpl;
import com.fenritra.drugs.databinding.InteractionsReplaceIconItemBindingImpl;
import com.fenritra.drugs.databinding.InteractionsSourceItemBindingImpl;
import com.fenritra.drugs.databinding.ItemMzzTsBindingImpl;
import com.fenritra.drugs.databinding.LinkNextViewBindingImpl;
import com.fenritra.drugs.databinding.LoadingWithTextItemBindingImpl;
import com.fenritra.drugs.databinding.ManageSubscriptionNextViewBindingImpl;
import com.fenritra.drugs.databinding.NewsItemGeneralBindingImpl;
import com.fenritra.drugs.databinding.NewsfeedChecklistHeaderNextViewBindingImpl;
import com.fenritra.drugs.databinding.NewsfeedChecklistSuccessNextViewBindingImpl;
import com.fenritra.drugs.databinding.NewsfeedCollapsibleNextViewBindingImpl;
import com.fenritra.drugs.databinding.OnboardingSlideFragmentBindingImpl;
import com.fenritra.drugs.databinding.ParallelsCountItemBindingImpl;
import com.fenritra.drugs.databinding.ParallelsInfoClickableItemBindingImpl;
import com.fenritra.drugs.databinding.PaywallBenefitNextViewBindingImpl;
import com.fenritra.drugs.databinding.PlaceholderViewItemBindingImpl;
import com.fenritra.drugs.databinding.PoweredByMedbaseBindingImpl;
import com.fenritra.drugs.databinding.ProfessionHeaderNextViewBindingImpl;
import com.fenritra.drugs.databinding.ProfessionNextViewBindingImpl;
import com.fenritra.drugs.databinding.ReplaceInteractionItemBindingImpl;
import com.fenritra.drugs.databinding.RestrictionAskFeedbackItemBindingImpl;
import com.fenritra.drugs.databinding.ScrollableFooterNextViewBindingImpl;
import com.fenritra.drugs.databinding.SearchAlternativesItemBindingImpl;
import com.fenritra.drugs.databinding.SearchInteractionsLayoutBindingImpl;
import com.fenritra.drugs.databinding.SearchViewLayoutBindingImpl;
import com.fenritra.drugs.databinding.SelectableTextNextViewBindingImpl;
import com.fenritra.drugs.databinding.SpaceNextViewBindingImpl;
import com.fenritra.drugs.databinding.SubscribeCtaBindingImpl;
import com.fenritra.drugs.databinding.SubscriptionInfoNextViewBindingImpl;
import com.fenritra.drugs.databinding.SubscriptionNextViewBindingImpl;
import com.fenritra.drugs.databinding.TextNextViewBindingImpl;
import com.fenritra.drugs.databinding.ToolNextViewBindingImpl;
import com.fenritra.drugs.databinding.ToolbarActionbarMainBindingImpl;
import com.fenritra.drugs.databinding.ToolsRegisterCtaBindingImpl;
import com.fenritra.drugs.databinding.ToolsUnsupportedOsVersionBindingImpl;
import com.fenritra.drugs.databinding.ViewNoSmpcBindingImpl;
import com.fenritra.drugs.fragments.CommonHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The framework calls in through the overridden methods. The class holds no instance fields, so
 * every instance gives the same answers from the same static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids must stay above 0, because SparseIntArray.get returns 0 for a layout missing from
   * INTERNAL_LAYOUT_ID_LOOKUP and getDataBinder treats only values above 0 as known. Here (4 - 1)
   * / 50 = 0, so internalGetViewDataBinding0 builds ActivityAdminSettingsBindingImpl for this
   * layout.
   */
  private static final int LAYOUT_ACTIVITYADMINSETTINGS = 4;

  /**
   * (5 - 1) / 50 = 0 routes this to internalGetViewDataBinding0. The value must differ from every
   * other constant used in the same switch, or the duplicate case labels fail to compile.
   */
  private static final int LAYOUT_ACTIVITYCOUNTRYSELECTION = 5;

  /**
   * (6 - 1) / 50 = 0, the same block as the two constants above, so all three share one switch.
   */
  private static final int LAYOUT_ACTIVITYDATACOLLECTION = 6;

  /**
   * (15 - 1) / 50 = 0. Gaps between local ids, such as 7 to 14, need not be filled, because
   * dispatch depends only on the block each value falls in.
   */
  private static final int LAYOUT_ACTIVITYINTERACTIONCONFIRM = 15;

  /**
   * (17 - 1) / 50 = 0, so ActivityInteractionDrugsListBindingImpl is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYINTERACTIONDRUGSLIST = 17;

  /**
   * 18 falls in block 0. There the root view's tag must be the activity_interaction_resolver
   * string, or the case throws.
   */
  private static final int LAYOUT_ACTIVITYINTERACTIONRESOLVER = 18;

  /**
   * (20 - 1) / 50 = 0, handled next to the other interaction activity layouts in block 0.
   */
  private static final int LAYOUT_ACTIVITYINTERACTIONRESOLVERSEARCH = 20;

  /**
   * 21 falls in block 0 and yields ActivityInteractionsLegendBindingImpl when the tag matches.
   */
  private static final int LAYOUT_ACTIVITYINTERACTIONSLEGEND = 21;

  /**
   * 22 falls in block 0. Its case is separate from the one at 21, so each of the two legend
   * layouts builds its own binding class.
   */
  private static final int LAYOUT_ACTIVITYINTERACTIONSRESOLVERLEGEND = 22;

  /**
   * (25 - 1) / 50 = 0, handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 25;

  /**
   * 26 falls in block 0. A view tagged for a different layout reaches this case's
   * IllegalArgumentException and never receives a wrong binding.
   */
  private static final int LAYOUT_ACTIVITYPAYWALL = 26;

  /**
   * (27 - 1) / 50 = 0, giving ActivityProfilePageBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYPROFILEPAGE = 27;

  /**
   * (31 - 1) / 50 = 0, still block 0.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONSELECTION = 31;

  /**
   * (32 - 1) / 50 = 0, so AdAdditionalLinkNextViewBindingImpl is also built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ADADDITIONALLINKNEXTVIEW = 32;

  /**
   * (38 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ATCPARALLELSITEM = 38;

  /**
   * (39 - 1) / 50 = 0, giving BaseInteractionsLayoutBindingImpl.
   */
  private static final int LAYOUT_BASEINTERACTIONSLAYOUT = 39;

  /**
   * (43 - 1) / 50 = 0.
   */
  private static final int LAYOUT_CATEGORYITEM = 43;

  /**
   * 44 is the largest value in block 0. Block 0 spans 1 to 50, because (50 - 1) / 50 = 0 while (51
   * - 1) / 50 = 1, so a new id from 45 to 50 would also need its case in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CLICKABLEFOOTERNEXTVIEW = 44;


  /**
   * 54 opens block 1, because (54 - 1) / 50 = 1. internalGetViewDataBinding1 handles this id and
   * every id below up to 97.
   */
  private static final int LAYOUT_DATABASEPROGRESSITEM = 54;

  /**
   * (55 - 1) / 50 = 1, giving DatabasePromptItemBindingImpl when the tag matches.
   */
  private static final int LAYOUT_DATABASEPROMPTITEM = 55;

  /**
   * (56 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DISCOUNTCOUNTDOWNNEXTVIEW = 56;

  /**
   * (57 - 1) / 50 = 1, handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DOUBLEHEADLINENEXTVIEW = 57;

  /**
   * (58 - 1) / 50 = 1, giving DrugDetailsAddToIcxViewBindingImpl.
   */
  private static final int LAYOUT_DRUGDETAILSADDTOICXVIEW = 58;

  /**
   * (59 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DRUGNEXTVIEW = 59;

  /**
   * (60 - 1) / 50 = 1, so the no-results view is bound in block 1.
   */
  private static final int LAYOUT_DRUGSSEARCHNORESULTSNEXTVIEW = 60;

  /**
   * (61 - 1) / 50 = 1. It sits next to 60 but has its own tag and binding class.
   */
  private static final int LAYOUT_DRUGSSEARCHPREVIOUSRESULTSNEXTVIEW = 61;

  /**
   * (62 - 1) / 50 = 1.
   */
  private static final int LAYOUT_EXPANDNEXTVIEW = 62;

  /**
   * (63 - 1) / 50 = 1, giving FooterNextViewBindingImpl.
   */
  private static final int LAYOUT_FOOTERNEXTVIEW = 63;

  /**
   * (69 - 1) / 50 = 1. The fragment layouts from here to 94 all share internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTINTERACTIONCONFIRM = 69;

  /**
   * (70 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINTERACTIONDETAILS = 70;

  /**
   * (71 - 1) / 50 = 1, giving FragmentInteractionDrugsListBindingImpl. This class is separate from
   * the activity variant at local id 17.
   */
  private static final int LAYOUT_FRAGMENTINTERACTIONDRUGSLIST = 71;

  /**
   * (72 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINTERACTIONRESOLVER = 72;

  /**
   * (73 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINTERACTIONRESOLVERALTERNATIVES = 73;

  /**
   * (75 - 1) / 50 = 1, giving FragmentInteractionsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTINTERACTIONS = 75;

  /**
   * (76 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINTERACTIONSDRUGTAB = 76;

  /**
   * (77 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINTERACTIONSINTERACTIONSTAB = 77;

  /**
   * (82 - 1) / 50 = 1. A view from fragment_news is matched in internalGetViewDataBinding1 and
   * becomes FragmentNewsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTNEWS = 82;

  /**
   * (84 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTPARALLELSINFO = 84;

  /**
   * (87 - 1) / 50 = 1, giving FragmentRegistration3BindingImpl.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATION3 = 87;

  /**
   * (88 - 1) / 50 = 1, giving FragmentRegistration4BindingImpl. It is distinct from 87 even though
   * the two layout names differ only in the digit.
   */
  private static final int LAYOUT_FRAGMENTREGISTRATION4 = 88;

  /**
   * (93 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTTABDRUGS = 93;

  /**
   * (94 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTTABTOOLS = 94;

  /**
   * (95 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HEADLINENEXTVIEW = 95;

  /**
   * (96 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HEADLINEPAYWALLNEXTVIEW = 96;

  /**
   * 97 is the largest value in block 1, which spans 51 to 100. Ids 98 to 100 would still go to
   * internalGetViewDataBinding1, but 101 would move to block 2.
   */
  private static final int LAYOUT_HEADLINEWITHBUTTONNEXTVIEW = 97;

  /**
   * 107 opens block 2, because (107 - 1) / 50 = 2, so IconTextNextViewBindingImpl is built in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ICONTEXTNEXTVIEW = 107;

  /**
   * (108 - 1) / 50 = 2.
   */
  private static final int LAYOUT_IMPAIRMENTINFOITEM = 108;

  /**
   * (109 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INFONEXTVIEW = 109;

  /**
   * (110 - 1) / 50 = 2, the first of the interaction item layouts in block 2.
   */
  private static final int LAYOUT_INTERACTIONADDITIONALITEM = 110;

  /**
   * (111 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONALTERNATIVEITEM = 111;

  /**
   * (112 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONARTICLEITEM = 112;

  /**
   * (113 - 1) / 50 = 2, giving InteractionItemBindingImpl.
   */
  private static final int LAYOUT_INTERACTIONITEM = 113;

  /**
   * (114 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONQUALITYLEVEL = 114;

  /**
   * (115 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONREFERENCEITEM = 115;

  /**
   * (116 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONRESOLVERALTERNATIVEITEM = 116;

  /**
   * (117 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONRESOLVERALTERNATIVESADDEDDRUGITEM = 117;

  /**
   * (118 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONRESOLVERALTERNATIVESDRUGITEM = 118;

  /**
   * (121 - 1) / 50 = 2. Skipping 119 and 120 has no effect on dispatch.
   */
  private static final int LAYOUT_INTERACTIONRESOLVERALTERNATIVESTITLEITEM = 121;

  /**
   * (122 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONRESOLVERDRUGSLISTITEM = 122;

  /**
   * (123 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONSEARCHRESULTITEM = 123;

  /**
   * (124 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONSEVERITYLEVEL = 124;

  /**
   * (125 - 1) / 50 = 2, giving InteractionsErrorBindingImpl.
   */
  private static final int LAYOUT_INTERACTIONSERROR = 125;

  /**
   * (126 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONSLOADINGINTERACTIONS = 126;

  /**
   * (127 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONSNOINTERACTIONS = 127;

  /**
   * (128 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONSNOTENOUGHDRUGS = 128;

  /**
   * (129 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONSREPLACEICONITEM = 129;

  /**
   * (130 - 1) / 50 = 2.
   */
  private static final int LAYOUT_INTERACTIONSSOURCEITEM = 130;

  /**
   * (131 - 1) / 50 = 2, giving ItemMzzTsBindingImpl.
   */
  private static final int LAYOUT_ITEMMZZTS = 131;

  /**
   * (133 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LINKNEXTVIEW = 133;

  /**
   * (139 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LOADINGWITHTEXTITEM = 139;

  /**
   * (140 - 1) / 50 = 2.
   */
  private static final int LAYOUT_MANAGESUBSCRIPTIONNEXTVIEW = 140;

  /**
   * (144 - 1) / 50 = 2.
   */
  private static final int LAYOUT_NEWSFEEDCHECKLISTHEADERNEXTVIEW = 144;

  /**
   * (145 - 1) / 50 = 2.
   */
  private static final int LAYOUT_NEWSFEEDCHECKLISTSUCCESSNEXTVIEW = 145;

  /**
   * (146 - 1) / 50 = 2.
   */
  private static final int LAYOUT_NEWSFEEDCOLLAPSIBLENEXTVIEW = 146;

  /**
   * 143 is declared after 144 to 146, but only the value counts. (143 - 1) / 50 = 2, so its case
   * lives in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_NEWSITEMGENERAL = 143;


  /**
   * 149 is the largest value in block 2, which spans 101 to 150.
   */
  private static final int LAYOUT_ONBOARDINGSLIDEFRAGMENT = 149;

  /**
   * 151 opens block 3, because (151 - 1) / 50 = 3, so ParallelsCountItemBindingImpl comes from
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PARALLELSCOUNTITEM = 151;

  /**
   * (152 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PARALLELSINFOCLICKABLEITEM = 152;

  /**
   * (154 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PAYWALLBENEFITNEXTVIEW = 154;

  /**
   * (155 - 1) / 50 = 3, giving PlaceholderViewItemBindingImpl.
   */
  private static final int LAYOUT_PLACEHOLDERVIEWITEM = 155;

  /**
   * (156 - 1) / 50 = 3.
   */
  private static final int LAYOUT_POWEREDBYMEDBASE = 156;

  /**
   * (157 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PROFESSIONHEADERNEXTVIEW = 157;

  /**
   * (158 - 1) / 50 = 3.
   */
  private static final int LAYOUT_PROFESSIONNEXTVIEW = 158;

  /**
   * (159 - 1) / 50 = 3.
   */
  private static final int LAYOUT_REPLACEINTERACTIONITEM = 159;

  /**
   * (160 - 1) / 50 = 3.
   */
  private static final int LAYOUT_RESTRICTIONASKFEEDBACKITEM = 160;

  /**
   * (169 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SCROLLABLEFOOTERNEXTVIEW = 169;

  /**
   * (170 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SEARCHALTERNATIVESITEM = 170;

  /**
   * (171 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SEARCHINTERACTIONSLAYOUT = 171;

  /**
   * (172 - 1) / 50 = 3. Unlike its neighbours, its case expects a tag that starts with layout-v24
   * rather than layout.
   */
  private static final int LAYOUT_SEARCHVIEWLAYOUT = 172;

  /**
   * (173 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SELECTABLETEXTNEXTVIEW = 173;

  /**
   * (176 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SPACENEXTVIEW = 176;

  /**
   * (177 - 1) / 50 = 3, giving SubscribeCtaBindingImpl.
   */
  private static final int LAYOUT_SUBSCRIBECTA = 177;

  /**
   * (178 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SUBSCRIPTIONINFONEXTVIEW = 178;

  /**
   * (179 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SUBSCRIPTIONNEXTVIEW = 179;

  /**
   * (180 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TEXTNEXTVIEW = 180;

  /**
   * 186 follows tool_item (184) and tool_next_view (185), because "tool_" sorts before "toolb".
   */
  private static final int LAYOUT_TOOLBARACTIONBARMAIN = 186;

  /**
   * 185 is declared after 186 and still lands in block 3, because (185 - 1) / 50 = 3. Declaration
   * order has no effect on dispatch.
   */
  private static final int LAYOUT_TOOLNEXTVIEW = 185;

  /**
   * (188 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TOOLSREGISTERCTA = 188;

  /**
   * (189 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TOOLSUNSUPPORTEDOSVERSION = 189;

  /**
   * (191 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWNOSMPC = 191;

  /**
   * (192 - 1) / 50 = 3. This is the first of five layouts whose table entries, switch cases and
   * tag entries each come last in their lists.
   */
  private static final int LAYOUT_ADBANNER = 192;

  /**
   * (193 - 1) / 50 = 3, giving Icd10CodeItemBindingImpl.
   */
  private static final int LAYOUT_ICD10CODEITEM = 193;

  /**
   * (194 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTCME = 194;

  /**
   * (195 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTICD10 = 195;

  /**
   * 196 is the highest local id. Block 3 ends at 200, so an id above 200 gives block index 4,
   * which has no case in getDataBinder, and the lookup returns null.
   */
  private static final int LAYOUT_FRAGMENTICD10DETAIL = 196;

  /**
   * The capacity matches the 113 entries put below, so the array is sized once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

  static {
    // Keys are R.layout resource ids and values are the local constants above. A layout left out
    // here makes getDataBinder return null for it, even when a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_admin_settings, LAYOUT_ACTIVITYADMINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_country_selection, LAYOUT_ACTIVITYCOUNTRYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_data_collection, LAYOUT_ACTIVITYDATACOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_confirm, LAYOUT_ACTIVITYINTERACTIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_drugs_list, LAYOUT_ACTIVITYINTERACTIONDRUGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_resolver, LAYOUT_ACTIVITYINTERACTIONRESOLVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interaction_resolver_search, LAYOUT_ACTIVITYINTERACTIONRESOLVERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interactions_legend, LAYOUT_ACTIVITYINTERACTIONSLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_interactions_resolver_legend, LAYOUT_ACTIVITYINTERACTIONSRESOLVERLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_paywall, LAYOUT_ACTIVITYPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_profile_page, LAYOUT_ACTIVITYPROFILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.activity_subscription_selection, LAYOUT_ACTIVITYSUBSCRIPTIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ad_additional_link_next_view, LAYOUT_ADADDITIONALLINKNEXTVIEW);
        // The irregular indentation here and below does not matter. Each put is an independent key
        // and value pair.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.atc_parallels_item, LAYOUT_ATCPARALLELSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.base_interactions_layout, LAYOUT_BASEINTERACTIONSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.clickable_footer_next_view, LAYOUT_CLICKABLEFOOTERNEXTVIEW);
            // This mapping is what sends database_progress_item to block 1, since its value 54
            // crosses the 50 boundary.
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.database_progress_item, LAYOUT_DATABASEPROGRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.database_prompt_item, LAYOUT_DATABASEPROMPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.discount_countdown_next_view, LAYOUT_DISCOUNTCOUNTDOWNNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.double_headline_next_view, LAYOUT_DOUBLEHEADLINENEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.drug_details_add_to_icx_view, LAYOUT_DRUGDETAILSADDTOICXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.drug_next_view, LAYOUT_DRUGNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.drugs_search_no_results_next_view, LAYOUT_DRUGSSEARCHNORESULTSNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.drugs_search_previous_results_next_view, LAYOUT_DRUGSSEARCHPREVIOUSRESULTSNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.expand_next_view, LAYOUT_EXPANDNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.footer_next_view, LAYOUT_FOOTERNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_confirm, LAYOUT_FRAGMENTINTERACTIONCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_details, LAYOUT_FRAGMENTINTERACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_drugs_list, LAYOUT_FRAGMENTINTERACTIONDRUGSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_resolver, LAYOUT_FRAGMENTINTERACTIONRESOLVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interaction_resolver_alternatives, LAYOUT_FRAGMENTINTERACTIONRESOLVERALTERNATIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions, LAYOUT_FRAGMENTINTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions_drug_tab, LAYOUT_FRAGMENTINTERACTIONSDRUGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_interactions_interactions_tab, LAYOUT_FRAGMENTINTERACTIONSINTERACTIONSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_parallels_info, LAYOUT_FRAGMENTPARALLELSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_registration3, LAYOUT_FRAGMENTREGISTRATION3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_registration4, LAYOUT_FRAGMENTREGISTRATION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_tab_drugs, LAYOUT_FRAGMENTTABDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_tab_tools, LAYOUT_FRAGMENTTABTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.headline_next_view, LAYOUT_HEADLINENEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.headline_paywall_next_view, LAYOUT_HEADLINEPAYWALLNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.headline_with_button_next_view, LAYOUT_HEADLINEWITHBUTTONNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icon_text_next_view, LAYOUT_ICONTEXTNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.impairment_info_item, LAYOUT_IMPAIRMENTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.info_next_view, LAYOUT_INFONEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_additional_item, LAYOUT_INTERACTIONADDITIONALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_alternative_item, LAYOUT_INTERACTIONALTERNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_article_item, LAYOUT_INTERACTIONARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_item, LAYOUT_INTERACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_quality_level, LAYOUT_INTERACTIONQUALITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_reference_item, LAYOUT_INTERACTIONREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternative_item, LAYOUT_INTERACTIONRESOLVERALTERNATIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_added_drug_item, LAYOUT_INTERACTIONRESOLVERALTERNATIVESADDEDDRUGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_drug_item, LAYOUT_INTERACTIONRESOLVERALTERNATIVESDRUGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_alternatives_title_item, LAYOUT_INTERACTIONRESOLVERALTERNATIVESTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_resolver_drugs_list_item, LAYOUT_INTERACTIONRESOLVERDRUGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_search_result_item, LAYOUT_INTERACTIONSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interaction_severity_level, LAYOUT_INTERACTIONSEVERITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_error, LAYOUT_INTERACTIONSERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_loading_interactions, LAYOUT_INTERACTIONSLOADINGINTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_no_interactions, LAYOUT_INTERACTIONSNOINTERACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_not_enough_drugs, LAYOUT_INTERACTIONSNOTENOUGHDRUGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_replace_icon_item, LAYOUT_INTERACTIONSREPLACEICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.interactions_source_item, LAYOUT_INTERACTIONSSOURCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.item_mzz_ts, LAYOUT_ITEMMZZTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.link_next_view, LAYOUT_LINKNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.loading_with_text_item, LAYOUT_LOADINGWITHTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.manage_subscription_next_view, LAYOUT_MANAGESUBSCRIPTIONNEXTVIEW);
            // news_item_general is put before the newsfeed entries even though its local id, 143,
            // is lower than theirs. Lookups do not depend on put order.
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.news_item_general, LAYOUT_NEWSITEMGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.newsfeed_checklist_header_next_view, LAYOUT_NEWSFEEDCHECKLISTHEADERNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.newsfeed_checklist_success_next_view, LAYOUT_NEWSFEEDCHECKLISTSUCCESSNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.newsfeed_collapsible_next_view, LAYOUT_NEWSFEEDCOLLAPSIBLENEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.onboarding_slide_fragment, LAYOUT_ONBOARDINGSLIDEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.parallels_count_item, LAYOUT_PARALLELSCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.parallels_info_clickable_item, LAYOUT_PARALLELSINFOCLICKABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.paywall_benefit_next_view, LAYOUT_PAYWALLBENEFITNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.placeholder_view_item, LAYOUT_PLACEHOLDERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.powered_by_medbase, LAYOUT_POWEREDBYMEDBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.profession_header_next_view, LAYOUT_PROFESSIONHEADERNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.profession_next_view, LAYOUT_PROFESSIONNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.replace_interaction_item, LAYOUT_REPLACEINTERACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.restriction_ask_feedback_item, LAYOUT_RESTRICTIONASKFEEDBACKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.scrollable_footer_next_view, LAYOUT_SCROLLABLEFOOTERNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.search_alternatives_item, LAYOUT_SEARCHALTERNATIVESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.search_interactions_layout, LAYOUT_SEARCHINTERACTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.search_view_layout, LAYOUT_SEARCHVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.selectable_text_next_view, LAYOUT_SELECTABLETEXTNEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.space_next_view, LAYOUT_SPACENEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.subscribe_cta, LAYOUT_SUBSCRIBECTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.subscription_info_next_view, LAYOUT_SUBSCRIPTIONINFONEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.subscription_next_view, LAYOUT_SUBSCRIPTIONNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.text_next_view, LAYOUT_TEXTNEXTVIEW);
                // SparseIntArray keeps its keys sorted itself and finds them by binary search, so
                // the order of these puts does not change the results.
                INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tool_next_view, LAYOUT_TOOLNEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.toolbar_actionbar_main, LAYOUT_TOOLBARACTIONBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tools_register_cta, LAYOUT_TOOLSREGISTERCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.tools_unsupported_os_version, LAYOUT_TOOLSUNSUPPORTEDOSVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.view_no_smpc, LAYOUT_VIEWNOSMPC);
        // Each of these five layouts, with local ids 192 to 196, also needs a case in
        // internalGetViewDataBinding3 and a tag entry in InnerLayoutIdLookup. If one of the three
        // is missing, the lookup that relies on it fails for that layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.ad_banner, LAYOUT_ADBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.icd10_code_item, LAYOUT_ICD10CODEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_cme, LAYOUT_FRAGMENTCME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_icd10, LAYOUT_FRAGMENTICD10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenritra.drugs.R.layout.fragment_icd10_detail, LAYOUT_FRAGMENTICD10DETAIL);
  }

  /**
   * Returns new mapper instances on each call: the androidx base-adapters mapper and the one from
   * com.tools.library. Listing them lets the framework consult those modules' tables as well,
   * since this class only knows the layouts and variable names in its own lookups.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added next, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tools.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads InnerBrLookup.sKeys, where ids 0 through 116 have names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is whatever sKeys holds, including null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a binding in three steps: translate the R.layout id to a local id, read and check the
   * root view's tag, then pick the switch method by block. For a fragment_news view, the local id
   * is 82, and (82 - 1) / 50 = 1. internalGetViewDataBinding1 then compares the tag with the
   * fragment_news string and builds FragmentNewsBindingImpl. A layout id this class does not list
   * returns null, so the framework can try another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layout id gives 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids count as known. Zero falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout, so a view from another module's layout is never
      // checked here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this throws
      // a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internal lookup method handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Block 0 covers local ids 1 to 50, block 1 covers 51 to 100, block 2 covers 101 to 150 and
      // block 3 covers 151 to 200. An id placed in a block whose switch has no case for it comes
      // back as null from that method.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id, or for a block index above 3.
    return null;
  }

  /**
   * Maps a tag such as the fragment_news string to its R.layout id through InnerLayoutIdLookup,
   * the reverse of the tag checks in the switch methods. Null and unknown tags both return 0, so
   * callers test for 0 instead of catching an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // The explicit null check avoids a lookup with a null key and gives the same 0 as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null here. The next line turns that into 0 before unboxing, so no
    // NullPointerException can occur.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array form, used for layouts whose root is made of several views. A null or empty array
   * returns null before any table lookup. For a known layout, the first view must carry a tag, or
   * a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking the length before reading views[0] keeps an empty array from throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same translation as the single-view form, with 0 meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local ids 1 through 50. Each case compares the tag with the one string that layout's
   * root carries and builds the matching BindingImpl class with the given component and view.
   * Because equals is called on the string literal, a non-String tag cannot cause a
   * ClassCastException; it just fails to match and reaches the throw. The method returns null only
   * for an id that has no case here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are compile-time constants, so each value must be unique within this switch.
    switch(localizedLayoutId) {
      case LAYOUT_ACTIVITYADMINSETTINGS: {
        // This tag string must match the key used for the same layout in InnerLayoutIdLookup.
        // Otherwise getLayoutId and this check would disagree about the layout.
        if ("layout/activity_admin_settings_0".equals(tag)) {
          return new ActivityAdminSettingsBindingImpl(component, view);
        }
        // A local id that matches with a tag that does not means the tag names a different layout
        // or is not a String. The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_admin_settings is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOUNTRYSELECTION: {
        if ("layout/activity_country_selection_0".equals(tag)) {
          return new ActivityCountrySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDATACOLLECTION: {
        if ("layout/activity_data_collection_0".equals(tag)) {
          return new ActivityDataCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIONCONFIRM: {
        if ("layout/activity_interaction_confirm_0".equals(tag)) {
          return new ActivityInteractionConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIONDRUGSLIST: {
        if ("layout/activity_interaction_drugs_list_0".equals(tag)) {
          return new ActivityInteractionDrugsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_drugs_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIONRESOLVER: {
        if ("layout/activity_interaction_resolver_0".equals(tag)) {
          return new ActivityInteractionResolverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_resolver is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIONRESOLVERSEARCH: {
        if ("layout/activity_interaction_resolver_search_0".equals(tag)) {
          return new ActivityInteractionResolverSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_resolver_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIONSLEGEND: {
        if ("layout/activity_interactions_legend_0".equals(tag)) {
          return new ActivityInteractionsLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactions_legend is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINTERACTIONSRESOLVERLEGEND: {
        if ("layout/activity_interactions_resolver_legend_0".equals(tag)) {
          return new ActivityInteractionsResolverLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interactions_resolver_legend is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPAYWALL: {
        if ("layout/activity_paywall_0".equals(tag)) {
          return new ActivityPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROFILEPAGE: {
        if ("layout/activity_profile_page_0".equals(tag)) {
          return new ActivityProfilePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_page is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSUBSCRIPTIONSELECTION: {
        if ("layout/activity_subscription_selection_0".equals(tag)) {
          return new ActivitySubscriptionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_selection is invalid. Received: " + tag);
      }
      case LAYOUT_ADADDITIONALLINKNEXTVIEW: {
        if ("layout/ad_additional_link_next_view_0".equals(tag)) {
          return new AdAdditionalLinkNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_additional_link_next_view is invalid. Received: " + tag);
      }
      // atc_parallels_item, at 38, sits in this first block alongside the activity layouts because
      // its value is below 51.
      case LAYOUT_ATCPARALLELSITEM: {
        if ("layout/atc_parallels_item_0".equals(tag)) {
          return new AtcParallelsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atc_parallels_item is invalid. Received: " + tag);
      }
      case LAYOUT_BASEINTERACTIONSLAYOUT: {
        if ("layout/base_interactions_layout_0".equals(tag)) {
          return new BaseInteractionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_interactions_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CATEGORYITEM: {
        if ("layout/category_item_0".equals(tag)) {
          return new CategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
      }
      case LAYOUT_CLICKABLEFOOTERNEXTVIEW: {
        if ("layout/clickable_footer_next_view_0".equals(tag)) {
          return new ClickableFooterNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clickable_footer_next_view is invalid. Received: " + tag);
      }
    }
    // Reached only when getDataBinder picked block 0 but no case matched the id.
    return null;
  }

  /**
   * Handles local ids 51 through 100 with the same tag-check pattern as block 0. Its cases
   * currently run from 54 to 97.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_DATABASEPROGRESSITEM: {
        if ("layout/database_progress_item_0".equals(tag)) {
          return new DatabaseProgressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for database_progress_item is invalid. Received: " + tag);
      }
      case LAYOUT_DATABASEPROMPTITEM: {
        if ("layout/database_prompt_item_0".equals(tag)) {
          return new DatabasePromptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for database_prompt_item is invalid. Received: " + tag);
      }
      case LAYOUT_DISCOUNTCOUNTDOWNNEXTVIEW: {
        if ("layout/discount_countdown_next_view_0".equals(tag)) {
          return new DiscountCountdownNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_countdown_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_DOUBLEHEADLINENEXTVIEW: {
        if ("layout/double_headline_next_view_0".equals(tag)) {
          return new DoubleHeadlineNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for double_headline_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_DRUGDETAILSADDTOICXVIEW: {
        if ("layout/drug_details_add_to_icx_view_0".equals(tag)) {
          return new DrugDetailsAddToIcxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drug_details_add_to_icx_view is invalid. Received: " + tag);
      }
      case LAYOUT_DRUGNEXTVIEW: {
        if ("layout/drug_next_view_0".equals(tag)) {
          return new DrugNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drug_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_DRUGSSEARCHNORESULTSNEXTVIEW: {
        if ("layout/drugs_search_no_results_next_view_0".equals(tag)) {
          return new DrugsSearchNoResultsNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drugs_search_no_results_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_DRUGSSEARCHPREVIOUSRESULTSNEXTVIEW: {
        if ("layout/drugs_search_previous_results_next_view_0".equals(tag)) {
          return new DrugsSearchPreviousResultsNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drugs_search_previous_results_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_EXPANDNEXTVIEW: {
        if ("layout/expand_next_view_0".equals(tag)) {
          return new ExpandNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expand_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_FOOTERNEXTVIEW: {
        if ("layout/footer_next_view_0".equals(tag)) {
          return new FooterNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_next_view is invalid. Received: " + tag);
      }
      // The fragment interaction layouts from here on have binding classes separate from the
      // activity layouts in block 0, even where the layout names are otherwise alike.
      case LAYOUT_FRAGMENTINTERACTIONCONFIRM: {
        if ("layout/fragment_interaction_confirm_0".equals(tag)) {
          return new FragmentInteractionConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTERACTIONDETAILS: {
        if ("layout/fragment_interaction_details_0".equals(tag)) {
          return new FragmentInteractionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_details is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTERACTIONDRUGSLIST: {
        if ("layout/fragment_interaction_drugs_list_0".equals(tag)) {
          return new FragmentInteractionDrugsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_drugs_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTERACTIONRESOLVER: {
        if ("layout/fragment_interaction_resolver_0".equals(tag)) {
          return new FragmentInteractionResolverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_resolver is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTERACTIONRESOLVERALTERNATIVES: {
        if ("layout/fragment_interaction_resolver_alternatives_0".equals(tag)) {
          return new FragmentInteractionResolverAlternativesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_resolver_alternatives is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTERACTIONS: {
        if ("layout/fragment_interactions_0".equals(tag)) {
          return new FragmentInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTERACTIONSDRUGTAB: {
        if ("layout/fragment_interactions_drug_tab_0".equals(tag)) {
          return new FragmentInteractionsDrugTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions_drug_tab is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINTERACTIONSINTERACTIONSTAB: {
        if ("layout/fragment_interactions_interactions_tab_0".equals(tag)) {
          return new FragmentInteractionsInteractionsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interactions_interactions_tab is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPARALLELSINFO: {
        if ("layout/fragment_parallels_info_0".equals(tag)) {
          return new FragmentParallelsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parallels_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTRATION3: {
        if ("layout/fragment_registration3_0".equals(tag)) {
          return new FragmentRegistration3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration3 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGISTRATION4: {
        if ("layout/fragment_registration4_0".equals(tag)) {
          return new FragmentRegistration4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration4 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTABDRUGS: {
        if ("layout/fragment_tab_drugs_0".equals(tag)) {
          return new FragmentTabDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_drugs is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTABTOOLS: {
        if ("layout/fragment_tab_tools_0".equals(tag)) {
          return new FragmentTabToolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_tools is invalid. Received: " + tag);
      }
      case LAYOUT_HEADLINENEXTVIEW: {
        if ("layout/headline_next_view_0".equals(tag)) {
          return new HeadlineNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_HEADLINEPAYWALLNEXTVIEW: {
        if ("layout/headline_paywall_next_view_0".equals(tag)) {
          return new HeadlinePaywallNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_paywall_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_HEADLINEWITHBUTTONNEXTVIEW: {
        if ("layout/headline_with_button_next_view_0".equals(tag)) {
          return new HeadlineWithButtonNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for headline_with_button_next_view is invalid. Received: " + tag);
      }
    }
    // Reached only when getDataBinder picked block 1 but no case matched the id.
    return null;
  }

  /**
   * Handles local ids 101 through 150, with cases from 107 to 149. Its cases follow the values,
   * not the declaration order of the constants: the case for 143 comes after 140 and before 144 to
   * 146.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case LAYOUT_ICONTEXTNEXTVIEW: {
        if ("layout/icon_text_next_view_0".equals(tag)) {
          return new IconTextNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_text_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_IMPAIRMENTINFOITEM: {
        if ("layout/impairment_info_item_0".equals(tag)) {
          return new ImpairmentInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for impairment_info_item is invalid. Received: " + tag);
      }
      case LAYOUT_INFONEXTVIEW: {
        if ("layout/info_next_view_0".equals(tag)) {
          return new InfoNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONADDITIONALITEM: {
        if ("layout/interaction_additional_item_0".equals(tag)) {
          return new InteractionAdditionalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_additional_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONALTERNATIVEITEM: {
        if ("layout/interaction_alternative_item_0".equals(tag)) {
          return new InteractionAlternativeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_alternative_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONARTICLEITEM: {
        if ("layout/interaction_article_item_0".equals(tag)) {
          return new InteractionArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_article_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONITEM: {
        if ("layout/interaction_item_0".equals(tag)) {
          return new InteractionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONQUALITYLEVEL: {
        if ("layout/interaction_quality_level_0".equals(tag)) {
          return new InteractionQualityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_quality_level is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONREFERENCEITEM: {
        if ("layout/interaction_reference_item_0".equals(tag)) {
          return new InteractionReferenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_reference_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONRESOLVERALTERNATIVEITEM: {
        if ("layout/interaction_resolver_alternative_item_0".equals(tag)) {
          return new InteractionResolverAlternativeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternative_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONRESOLVERALTERNATIVESADDEDDRUGITEM: {
        if ("layout/interaction_resolver_alternatives_added_drug_item_0".equals(tag)) {
          return new InteractionResolverAlternativesAddedDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_added_drug_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONRESOLVERALTERNATIVESDRUGITEM: {
        if ("layout/interaction_resolver_alternatives_drug_item_0".equals(tag)) {
          return new InteractionResolverAlternativesDrugItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_drug_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONRESOLVERALTERNATIVESTITLEITEM: {
        if ("layout/interaction_resolver_alternatives_title_item_0".equals(tag)) {
          return new InteractionResolverAlternativesTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_alternatives_title_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONRESOLVERDRUGSLISTITEM: {
        if ("layout/interaction_resolver_drugs_list_item_0".equals(tag)) {
          return new InteractionResolverDrugsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_resolver_drugs_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONSEARCHRESULTITEM: {
        if ("layout/interaction_search_result_item_0".equals(tag)) {
          return new InteractionSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_search_result_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONSEVERITYLEVEL: {
        if ("layout/interaction_severity_level_0".equals(tag)) {
          return new InteractionSeverityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interaction_severity_level is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONSERROR: {
        if ("layout/interactions_error_0".equals(tag)) {
          return new InteractionsErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_error is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONSLOADINGINTERACTIONS: {
        if ("layout/interactions_loading_interactions_0".equals(tag)) {
          return new InteractionsLoadingInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_loading_interactions is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONSNOINTERACTIONS: {
        if ("layout/interactions_no_interactions_0".equals(tag)) {
          return new InteractionsNoInteractionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_no_interactions is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONSNOTENOUGHDRUGS: {
        if ("layout/interactions_not_enough_drugs_0".equals(tag)) {
          return new InteractionsNotEnoughDrugsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_not_enough_drugs is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONSREPLACEICONITEM: {
        if ("layout/interactions_replace_icon_item_0".equals(tag)) {
          return new InteractionsReplaceIconItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_replace_icon_item is invalid. Received: " + tag);
      }
      case LAYOUT_INTERACTIONSSOURCEITEM: {
        if ("layout/interactions_source_item_0".equals(tag)) {
          return new InteractionsSourceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interactions_source_item is invalid. Received: " + tag);
      }
      // The tag for this layout is the layout name as it stands, with the same prefix and suffix
      // as the rest.
      case LAYOUT_ITEMMZZTS: {
        if ("layout/item_mzz_ts_0".equals(tag)) {
          return new ItemMzzTsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mzz_ts is invalid. Received: " + tag);
      }
      case LAYOUT_LINKNEXTVIEW: {
        if ("layout/link_next_view_0".equals(tag)) {
          return new LinkNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_LOADINGWITHTEXTITEM: {
        if ("layout/loading_with_text_item_0".equals(tag)) {
          return new LoadingWithTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_with_text_item is invalid. Received: " + tag);
      }
      case LAYOUT_MANAGESUBSCRIPTIONNEXTVIEW: {
        if ("layout/manage_subscription_next_view_0".equals(tag)) {
          return new ManageSubscriptionNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_subscription_next_view is invalid. Received: " + tag);
      }
      // The case for 143 sits between 140 and 144. Its position in the switch does not change
      // which case matches.
      case LAYOUT_NEWSITEMGENERAL: {
        if ("layout/news_item_general_0".equals(tag)) {
          return new NewsItemGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item_general is invalid. Received: " + tag);
      }
      case LAYOUT_NEWSFEEDCHECKLISTHEADERNEXTVIEW: {
        if ("layout/newsfeed_checklist_header_next_view_0".equals(tag)) {
          return new NewsfeedChecklistHeaderNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newsfeed_checklist_header_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_NEWSFEEDCHECKLISTSUCCESSNEXTVIEW: {
        if ("layout/newsfeed_checklist_success_next_view_0".equals(tag)) {
          return new NewsfeedChecklistSuccessNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newsfeed_checklist_success_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_NEWSFEEDCOLLAPSIBLENEXTVIEW: {
        if ("layout/newsfeed_collapsible_next_view_0".equals(tag)) {
          return new NewsfeedCollapsibleNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newsfeed_collapsible_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_ONBOARDINGSLIDEFRAGMENT: {
        if ("layout/onboarding_slide_fragment_0".equals(tag)) {
          return new OnboardingSlideFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_slide_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when getDataBinder picked block 2 but no case matched the id.
    return null;
  }

  /**
   * Handles local ids 151 through 200, with cases from 151 to 196. The five layouts at 192 to 196
   * come last, after the toolbar, tools and view_no_smpc cases.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // This switch holds 31 cases, with ids from 151 through 191.
    switch(localizedLayoutId) {
      case LAYOUT_PARALLELSCOUNTITEM: {
        if ("layout/parallels_count_item_0".equals(tag)) {
          return new ParallelsCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parallels_count_item is invalid. Received: " + tag);
      }
      case LAYOUT_PARALLELSINFOCLICKABLEITEM: {
        if ("layout/parallels_info_clickable_item_0".equals(tag)) {
          return new ParallelsInfoClickableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parallels_info_clickable_item is invalid. Received: " + tag);
      }
      case LAYOUT_PAYWALLBENEFITNEXTVIEW: {
        if ("layout/paywall_benefit_next_view_0".equals(tag)) {
          return new PaywallBenefitNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paywall_benefit_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_PLACEHOLDERVIEWITEM: {
        if ("layout/placeholder_view_item_0".equals(tag)) {
          return new PlaceholderViewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder_view_item is invalid. Received: " + tag);
      }
      case LAYOUT_POWEREDBYMEDBASE: {
        if ("layout/powered_by_medbase_0".equals(tag)) {
          return new PoweredByMedbaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for powered_by_medbase is invalid. Received: " + tag);
      }
      case LAYOUT_PROFESSIONHEADERNEXTVIEW: {
        if ("layout/profession_header_next_view_0".equals(tag)) {
          return new ProfessionHeaderNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profession_header_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_PROFESSIONNEXTVIEW: {
        if ("layout/profession_next_view_0".equals(tag)) {
          return new ProfessionNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profession_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_REPLACEINTERACTIONITEM: {
        if ("layout/replace_interaction_item_0".equals(tag)) {
          return new ReplaceInteractionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for replace_interaction_item is invalid. Received: " + tag);
      }
      case LAYOUT_RESTRICTIONASKFEEDBACKITEM: {
        if ("layout/restriction_ask_feedback_item_0".equals(tag)) {
          return new RestrictionAskFeedbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restriction_ask_feedback_item is invalid. Received: " + tag);
      }
      case LAYOUT_SCROLLABLEFOOTERNEXTVIEW: {
        if ("layout/scrollable_footer_next_view_0".equals(tag)) {
          return new ScrollableFooterNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scrollable_footer_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_SEARCHALTERNATIVESITEM: {
        if ("layout/search_alternatives_item_0".equals(tag)) {
          return new SearchAlternativesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_alternatives_item is invalid. Received: " + tag);
      }
      case LAYOUT_SEARCHINTERACTIONSLAYOUT: {
        if ("layout/search_interactions_layout_0".equals(tag)) {
          return new SearchInteractionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_interactions_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SEARCHVIEWLAYOUT: {
        // This case expects a layout-v24 tag instead of layout, matching the key
        // InnerLayoutIdLookup stores for search_view_layout. Changing one string without the other
        // breaks the round trip between getLayoutId and this check.
        if ("layout-v24/search_view_layout_0".equals(tag)) {
          return new SearchViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SELECTABLETEXTNEXTVIEW: {
        if ("layout/selectable_text_next_view_0".equals(tag)) {
          return new SelectableTextNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selectable_text_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_SPACENEXTVIEW: {
        if ("layout/space_next_view_0".equals(tag)) {
          return new SpaceNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for space_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_SUBSCRIBECTA: {
        if ("layout/subscribe_cta_0".equals(tag)) {
          return new SubscribeCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribe_cta is invalid. Received: " + tag);
      }
      case LAYOUT_SUBSCRIPTIONINFONEXTVIEW: {
        if ("layout/subscription_info_next_view_0".equals(tag)) {
          return new SubscriptionInfoNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_info_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_SUBSCRIPTIONNEXTVIEW: {
        if ("layout/subscription_next_view_0".equals(tag)) {
          return new SubscriptionNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_TEXTNEXTVIEW: {
        if ("layout/text_next_view_0".equals(tag)) {
          return new TextNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_next_view is invalid. Received: " + tag);
      }
      // The case for 185 comes before the case for 186, in value order. Case order carries no
      // meaning for dispatch.
      case LAYOUT_TOOLNEXTVIEW: {
        if ("layout/tool_next_view_0".equals(tag)) {
          return new ToolNextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_next_view is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARACTIONBARMAIN: {
        if ("layout/toolbar_actionbar_main_0".equals(tag)) {
          return new ToolbarActionbarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_actionbar_main is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLSREGISTERCTA: {
        if ("layout/tools_register_cta_0".equals(tag)) {
          return new ToolsRegisterCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tools_register_cta is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLSUNSUPPORTEDOSVERSION: {
        if ("layout/tools_unsupported_os_version_0".equals(tag)) {
          return new ToolsUnsupportedOsVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tools_unsupported_os_version is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWNOSMPC: {
        if ("layout/view_no_smpc_0".equals(tag)) {
          return new ViewNoSmpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_smpc is invalid. Received: " + tag);
      }
      // The remaining cases, 192 through 196, still belong to block 3, because (196 - 1) / 50 = 3.
      case LAYOUT_ADBANNER: {
        if ("layout/ad_banner_0".equals(tag)) {
          return new AdBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_banner is invalid. Received: " + tag);
      }
      case LAYOUT_ICD10CODEITEM: {
        if ("layout/icd10_code_item_0".equals(tag)) {
          return new Icd10CodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icd10_code_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCME: {
        if ("layout/fragment_cme_0".equals(tag)) {
          return new FragmentCmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cme is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTICD10: {
        if ("layout/fragment_icd10_0".equals(tag)) {
          return new FragmentIcd10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_icd10 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTICD10DETAIL: {
        if ("layout/fragment_icd10_detail_0".equals(tag)) {
          return new FragmentIcd10DetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_icd10_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151–196.
    return null;
  }

  /**
   * Name table for binding-variable ids, read by convertBrIdToString. The ids run from 0 to 116
   * without gaps. The names are in character-code order, so _all sorts first because the
   * underscore comes before lowercase letters.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 117 equals the number of puts below, one for each id from 0 to 116.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(117);

    static {
      // Id 0 is _all, the name the data binding library uses when every property changes at once.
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
      // Names are returned exactly as stored, so a variable name declared in a layout must match
      // the stored name letter for letter.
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
      // viewModel, at 113, is one of the names that sort after all the value names. Any new name
      // must keep its id unique in this table.
      sKeys.put(113, "viewModel");
      sKeys.put(114, "viewOpacity");
      sKeys.put(115, "workplace");
      // 116 is the last id. A new name given 117 keeps the ids contiguous with the capacity count
      // one short, which SparseArray absorbs by growing.
      sKeys.put(116, "workplaceVisibility");
    }

    /**
     * The private constructor keeps the class from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. Its keys are the same tag strings the switch
   * methods compare against, and its values are R.layout ids, not local ids.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 100 is only the initial capacity. HashMap grows as entries pass its load factor, so the
     * number of entries put below is not limited by it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Entries go in either one at a time with sKeys.put or two at a time through
      // CommonHelpers.putTwoEntries.
      sKeys.put("layout/activity_admin_settings_0", com.fenritra.drugs.R.layout.activity_admin_settings);
      // putTwoEntries takes its arguments in a different order from put: the first layout id, then
      // the map, then that id's tag, then the second layout id and its tag. A layout id paired
      // with the wrong tag still compiles, since both ids are ints and both tags are Strings.
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.activity_country_selection, sKeys, "layout/activity_country_selection_0", com.fenritra.drugs.R.layout.activity_data_collection, "layout/activity_data_collection_0");
      sKeys.put("layout/activity_interaction_confirm_0", com.fenritra.drugs.R.layout.activity_interaction_confirm);
      // Each pair passed here must keep every layout id next to its own tag, in the same argument
      // order as the call above.
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.activity_interaction_drugs_list, sKeys, "layout/activity_interaction_drugs_list_0", com.fenritra.drugs.R.layout.activity_interaction_resolver, "layout/activity_interaction_resolver_0");
      sKeys.put("layout/activity_interaction_resolver_search_0", com.fenritra.drugs.R.layout.activity_interaction_resolver_search);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.activity_interactions_legend, sKeys, "layout/activity_interactions_legend_0", com.fenritra.drugs.R.layout.activity_interactions_resolver_legend, "layout/activity_interactions_resolver_legend_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.activity_onboarding, sKeys, "layout/activity_onboarding_0", com.fenritra.drugs.R.layout.activity_paywall, "layout/activity_paywall_0");
      sKeys.put("layout/activity_profile_page_0", com.fenritra.drugs.R.layout.activity_profile_page);
      sKeys.put("layout/activity_subscription_selection_0", com.fenritra.drugs.R.layout.activity_subscription_selection);
      sKeys.put("layout/ad_additional_link_next_view_0", com.fenritra.drugs.R.layout.ad_additional_link_next_view);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.atc_parallels_item, sKeys, "layout/atc_parallels_item_0", com.fenritra.drugs.R.layout.base_interactions_layout, "layout/base_interactions_layout_0");
      sKeys.put("layout/category_item_0", com.fenritra.drugs.R.layout.category_item);
      sKeys.put("layout/clickable_footer_next_view_0", com.fenritra.drugs.R.layout.clickable_footer_next_view);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.database_progress_item, sKeys, "layout/database_progress_item_0", com.fenritra.drugs.R.layout.database_prompt_item, "layout/database_prompt_item_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.discount_countdown_next_view, sKeys, "layout/discount_countdown_next_view_0", com.fenritra.drugs.R.layout.double_headline_next_view, "layout/double_headline_next_view_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.drug_details_add_to_icx_view, sKeys, "layout/drug_details_add_to_icx_view_0", com.fenritra.drugs.R.layout.drug_next_view, "layout/drug_next_view_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.drugs_search_no_results_next_view, sKeys, "layout/drugs_search_no_results_next_view_0", com.fenritra.drugs.R.layout.drugs_search_previous_results_next_view, "layout/drugs_search_previous_results_next_view_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.expand_next_view, sKeys, "layout/expand_next_view_0", com.fenritra.drugs.R.layout.footer_next_view, "layout/footer_next_view_0");
      sKeys.put("layout/fragment_interaction_confirm_0", com.fenritra.drugs.R.layout.fragment_interaction_confirm);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.fragment_interaction_details, sKeys, "layout/fragment_interaction_details_0", com.fenritra.drugs.R.layout.fragment_interaction_drugs_list, "layout/fragment_interaction_drugs_list_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.fragment_interaction_resolver, sKeys, "layout/fragment_interaction_resolver_0", com.fenritra.drugs.R.layout.fragment_interaction_resolver_alternatives, "layout/fragment_interaction_resolver_alternatives_0");
      sKeys.put("layout/fragment_interactions_0", com.fenritra.drugs.R.layout.fragment_interactions);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.fragment_interactions_drug_tab, sKeys, "layout/fragment_interactions_drug_tab_0", com.fenritra.drugs.R.layout.fragment_interactions_interactions_tab, "layout/fragment_interactions_interactions_tab_0");
      sKeys.put("layout/fragment_news_0", com.fenritra.drugs.R.layout.fragment_news);
      sKeys.put("layout/fragment_parallels_info_0", com.fenritra.drugs.R.layout.fragment_parallels_info);
      sKeys.put("layout/fragment_registration3_0", com.fenritra.drugs.R.layout.fragment_registration3);
      sKeys.put("layout/fragment_registration4_0", com.fenritra.drugs.R.layout.fragment_registration4);
      sKeys.put("layout/fragment_tab_drugs_0", com.fenritra.drugs.R.layout.fragment_tab_drugs);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.fragment_tab_tools, sKeys, "layout/fragment_tab_tools_0", com.fenritra.drugs.R.layout.headline_next_view, "layout/headline_next_view_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.headline_paywall_next_view, sKeys, "layout/headline_paywall_next_view_0", com.fenritra.drugs.R.layout.headline_with_button_next_view, "layout/headline_with_button_next_view_0");
      sKeys.put("layout/icon_text_next_view_0", com.fenritra.drugs.R.layout.icon_text_next_view);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.impairment_info_item, sKeys, "layout/impairment_info_item_0", com.fenritra.drugs.R.layout.info_next_view, "layout/info_next_view_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.interaction_additional_item, sKeys, "layout/interaction_additional_item_0", com.fenritra.drugs.R.layout.interaction_alternative_item, "layout/interaction_alternative_item_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.interaction_article_item, sKeys, "layout/interaction_article_item_0", com.fenritra.drugs.R.layout.interaction_item, "layout/interaction_item_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.interaction_quality_level, sKeys, "layout/interaction_quality_level_0", com.fenritra.drugs.R.layout.interaction_reference_item, "layout/interaction_reference_item_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.interaction_resolver_alternative_item, sKeys, "layout/interaction_resolver_alternative_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_added_drug_item, "layout/interaction_resolver_alternatives_added_drug_item_0");
      sKeys.put("layout/interaction_resolver_alternatives_drug_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_drug_item);
      sKeys.put("layout/interaction_resolver_alternatives_title_item_0", com.fenritra.drugs.R.layout.interaction_resolver_alternatives_title_item);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.interaction_resolver_drugs_list_item, sKeys, "layout/interaction_resolver_drugs_list_item_0", com.fenritra.drugs.R.layout.interaction_search_result_item, "layout/interaction_search_result_item_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.interaction_severity_level, sKeys, "layout/interaction_severity_level_0", com.fenritra.drugs.R.layout.interactions_error, "layout/interactions_error_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.interactions_loading_interactions, sKeys, "layout/interactions_loading_interactions_0", com.fenritra.drugs.R.layout.interactions_no_interactions, "layout/interactions_no_interactions_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.interactions_not_enough_drugs, sKeys, "layout/interactions_not_enough_drugs_0", com.fenritra.drugs.R.layout.interactions_replace_icon_item, "layout/interactions_replace_icon_item_0");
      // The second pair here covers item_mzz_ts, matching local id 131 in block 2.
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.interactions_source_item, sKeys, "layout/interactions_source_item_0", com.fenritra.drugs.R.layout.item_mzz_ts, "layout/item_mzz_ts_0");
      sKeys.put("layout/link_next_view_0", com.fenritra.drugs.R.layout.link_next_view);
      sKeys.put("layout/loading_with_text_item_0", com.fenritra.drugs.R.layout.loading_with_text_item);
      sKeys.put("layout/manage_subscription_next_view_0", com.fenritra.drugs.R.layout.manage_subscription_next_view);
      sKeys.put("layout/news_item_general_0", com.fenritra.drugs.R.layout.news_item_general);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.newsfeed_checklist_header_next_view, sKeys, "layout/newsfeed_checklist_header_next_view_0", com.fenritra.drugs.R.layout.newsfeed_checklist_success_next_view, "layout/newsfeed_checklist_success_next_view_0");
      sKeys.put("layout/newsfeed_collapsible_next_view_0", com.fenritra.drugs.R.layout.newsfeed_collapsible_next_view);
      sKeys.put("layout/onboarding_slide_fragment_0", com.fenritra.drugs.R.layout.onboarding_slide_fragment);
      sKeys.put("layout/parallels_count_item_0", com.fenritra.drugs.R.layout.parallels_count_item);
      sKeys.put("layout/parallels_info_clickable_item_0", com.fenritra.drugs.R.layout.parallels_info_clickable_item);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.paywall_benefit_next_view, sKeys, "layout/paywall_benefit_next_view_0", com.fenritra.drugs.R.layout.placeholder_view_item, "layout/placeholder_view_item_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.powered_by_medbase, sKeys, "layout/powered_by_medbase_0", com.fenritra.drugs.R.layout.profession_header_next_view, "layout/profession_header_next_view_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.profession_next_view, sKeys, "layout/profession_next_view_0", com.fenritra.drugs.R.layout.replace_interaction_item, "layout/replace_interaction_item_0");
      sKeys.put("layout/restriction_ask_feedback_item_0", com.fenritra.drugs.R.layout.restriction_ask_feedback_item);
      sKeys.put("layout/scrollable_footer_next_view_0", com.fenritra.drugs.R.layout.scrollable_footer_next_view);
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.search_alternatives_item, sKeys, "layout/search_alternatives_item_0", com.fenritra.drugs.R.layout.search_interactions_layout, "layout/search_interactions_layout_0");
      // The first pair uses the layout-v24 tag, the same string that the search_view_layout case
      // checks in internalGetViewDataBinding3.
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.search_view_layout, sKeys, "layout-v24/search_view_layout_0", com.fenritra.drugs.R.layout.selectable_text_next_view, "layout/selectable_text_next_view_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.space_next_view, sKeys, "layout/space_next_view_0", com.fenritra.drugs.R.layout.subscribe_cta, "layout/subscribe_cta_0");
      CommonHelpers.putTwoEntries(com.fenritra.drugs.R.layout.subscription_info_next_view, sKeys, "layout/subscription_info_next_view_0", com.fenritra.drugs.R.layout.subscription_next_view, "layout/subscription_next_view_0");
      sKeys.put("layout/text_next_view_0", com.fenritra.drugs.R.layout.text_next_view);
      // tool_next_view and toolbar_actionbar_main are separate keys, although their local ids, 185
      // and 186, sit next to each other.
      sKeys.put("layout/tool_next_view_0", com.fenritra.drugs.R.layout.tool_next_view);
      sKeys.put("layout/toolbar_actionbar_main_0", com.fenritra.drugs.R.layout.toolbar_actionbar_main);
      sKeys.put("layout/tools_register_cta_0", com.fenritra.drugs.R.layout.tools_register_cta);
      sKeys.put("layout/tools_unsupported_os_version_0", com.fenritra.drugs.R.layout.tools_unsupported_os_version);
      sKeys.put("layout/view_no_smpc_0", com.fenritra.drugs.R.layout.view_no_smpc);
      // The last five entries, from ad_banner to fragment_icd10_detail, correspond to local ids
      // 192 through 196.
      sKeys.put("layout/ad_banner_0", com.fenritra.drugs.R.layout.ad_banner);
      sKeys.put("layout/icd10_code_item_0", com.fenritra.drugs.R.layout.icd10_code_item);
      sKeys.put("layout/fragment_cme_0", com.fenritra.drugs.R.layout.fragment_cme);
      sKeys.put("layout/fragment_icd10_0", com.fenritra.drugs.R.layout.fragment_icd10);
      sKeys.put("layout/fragment_icd10_detail_0", com.fenritra.drugs.R.layout.fragment_icd10_detail);
    }

    /**
     * The private constructor keeps the class from being instantiated; only its static map is
     * used.
     */
    private InnerLayoutIdLookup() {}
  }
}
