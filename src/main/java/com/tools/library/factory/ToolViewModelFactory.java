/*
 * Chooses and constructs the view model for a tool screen from its string id. The single static
 * method first asks ToolJsonParser for the result bar model of that id. It then resolves the id to
 * a ToolID constant and switches on it. Most constants get a dedicated view model, whose
 * constructor receives the model downcast to a matching concrete model class. A long run of
 * constants shares JavaScriptCoreViewModel. Ids that fromId cannot resolve, and constants with no
 * label, get DefaultToolViewModel. The class holds no state, so calls are independent. The one
 * ordering rule is inside the method: the null check must come before the switch.
 */
package com.tools.library.factory;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.tools.library.data.model.ResultBarModel;
import com.tools.library.data.model.tool.AbstractToolModel;
import com.tools.library.data.model.tool.BVASModel;
import com.tools.library.data.model.tool.CDAISDAIModel;
import com.tools.library.data.model.tool.DAPSAModel;
import com.tools.library.data.model.tool.DAS28Model;
import com.tools.library.data.model.tool.DarzalexCalculatorModel;
import com.tools.library.data.model.tool.DefaultToolModel;
import com.tools.library.data.model.tool.EDDModel;
import com.tools.library.data.model.tool.EDDPregnancyCalendarENModel;
import com.tools.library.data.model.tool.EDDPregnancyCalendarModel;
import com.tools.library.data.model.tool.EyeballPasiModel2;
import com.tools.library.data.model.tool.FSMEModel;
import com.tools.library.data.model.tool.Fibromyalgia2016Model;
import com.tools.library.data.model.tool.IIMsModel;
import com.tools.library.data.model.tool.IgG4RDModel;
import com.tools.library.data.model.tool.JavaScriptCoreModel;
import com.tools.library.data.model.tool.LCTNMClassificationModel;
import com.tools.library.data.model.tool.MaggicModel;
import com.tools.library.data.model.tool.NRSforADModel;
import com.tools.library.data.model.tool.OsteoporosisSCOREModel;
import com.tools.library.data.model.tool.PASIModel;
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel;
import com.tools.library.data.model.tool.RecurrentFeversCAPSModel;
import com.tools.library.data.model.tool.RecurrentFeversFMFModel;
import com.tools.library.data.model.tool.RecurrentFeversMKDModel;
import com.tools.library.data.model.tool.RecurrentFeversPFAPAModel;
import com.tools.library.data.model.tool.RecurrentFeversTRAPSModel;
import com.tools.library.data.model.tool.SCORADModel;
import com.tools.library.data.model.tool.SKVTERiskInternalMedicineModel;
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel;
import com.tools.library.data.model.tool.SLE2019Model;
import com.tools.library.data.model.tool.Sj2016Model;
import com.tools.library.data.model.tool.StillFautrelModel;
import com.tools.library.data.model.tool.StillYamaguchiModel;
import com.tools.library.data.model.tool.TaltzDosingModel;
import com.tools.library.data.model.tool.ToolFrameworkNumberModel;
import com.tools.library.data.model.tool.ToolFrameworkTestModel;
import com.tools.library.network.entity.ToolID;
import com.tools.library.utils.ToolJsonParser;
import com.tools.library.viewModel.javascript.JavaScriptCoreViewModel;
import com.tools.library.viewModel.tool.AbstractToolViewModel2;
import com.tools.library.viewModel.tool.ArthralgiaEularViewModel;
import com.tools.library.viewModel.tool.BVASViewModel;
import com.tools.library.viewModel.tool.CDAISDAIViewModel;
import com.tools.library.viewModel.tool.ChildPughViewModel;
import com.tools.library.viewModel.tool.DAPSAViewModel;
import com.tools.library.viewModel.tool.DAS28ViewModel;
import com.tools.library.viewModel.tool.DLQIViewModel;
import com.tools.library.viewModel.tool.DarzalexDosingCalculatorViewModel;
import com.tools.library.viewModel.tool.DefaultToolViewModel;
import com.tools.library.viewModel.tool.DuoRespSpiromaxViewModel;
import com.tools.library.viewModel.tool.EDDPregnancyCalendarENViewModel;
import com.tools.library.viewModel.tool.EDDPregnancyCalendarViewModel;
import com.tools.library.viewModel.tool.EDDViewModel;
import com.tools.library.viewModel.tool.ESIFViewModel;
import com.tools.library.viewModel.tool.EyeballPasiViewModel2;
import com.tools.library.viewModel.tool.FSMEViewModel;
import com.tools.library.viewModel.tool.Fibromyalgia2016ViewModel;
import com.tools.library.viewModel.tool.GAD7ViewModel;
import com.tools.library.viewModel.tool.IIMsViewModel;
import com.tools.library.viewModel.tool.IPSSViewModel;
import com.tools.library.viewModel.tool.IgG4RDViewModel;
import com.tools.library.viewModel.tool.LCTNMClassificationViewModel;
import com.tools.library.viewModel.tool.MaggicViewModel;
import com.tools.library.viewModel.tool.NAPSIViewModel;
import com.tools.library.viewModel.tool.NRSforADViewModel;
import com.tools.library.viewModel.tool.OsteoporosisSCOREViewModel;
import com.tools.library.viewModel.tool.PASIViewModel;
import com.tools.library.viewModel.tool.PSSIViewModel;
import com.tools.library.viewModel.tool.PolymyalgiaRheumaticaViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversCAPSViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversFMFViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversMKDViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversPFAPAViewModel;
import com.tools.library.viewModel.tool.RecurrentFeversTRAPSViewModel;
import com.tools.library.viewModel.tool.SCORADViewModel;
import com.tools.library.viewModel.tool.SESCDViewModel;
import com.tools.library.viewModel.tool.SKVTERiskInternalMedicineViewModel;
import com.tools.library.viewModel.tool.SKVTERiskSurgicalViewModel;
import com.tools.library.viewModel.tool.SLE2019ViewModel;
import com.tools.library.viewModel.tool.Sj2016ViewModel;
import com.tools.library.viewModel.tool.SpioltoViewModel;
import com.tools.library.viewModel.tool.StillFautrelViewModel;
import com.tools.library.viewModel.tool.StillYamaguchiViewModel;
import com.tools.library.viewModel.tool.SummaryTableViewModel;
import com.tools.library.viewModel.tool.TaltzDosingViewModel;
import com.tools.library.viewModel.tool.ToolFrameworkNumberViewModel;
import com.tools.library.viewModel.tool.ToolFrameworkTestViewModel;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Has no fields and no constructor of its own, only the static getViewModel, so callers use it
 * without an instance. Routing a tool means adding one case label to the switch below. A Java
 * switch rejects a repeated enum label at compile time, so each ToolID constant can appear in the
 * switch at most once.
 */
public class ToolViewModelFactory {

    public static AbstractToolViewModel2 getViewModel(@NonNull String toolId,
                                                      @NonNull AppCompatActivity activity,
                                                      @NonNull AbstractToolModel model,
                                                      FragmentManager fragmentManager){
        // The result bar is built before the id is resolved, so it is created on every path,
        // including both fallbacks to DefaultToolViewModel. The summary-table cases below never
        // pass it on, so for those ids it is built and then dropped. activity and toolId are
        // forwarded as received, so any failure inside ToolJsonParser surfaces here, before the
        // switch is reached.
        ResultBarModel resultBarModel = ToolJsonParser.instantiateResultBar(activity, toolId);
        // fromId is reached through the Kotlin companion object of ToolID. The check right after
        // it handles the case where it yields null for a string it cannot map.
        ToolID toolID = ToolID.Companion.fromId(toolId);
        // This check must stay ahead of the switch. In Java, switching on a null enum reference
        // throws NullPointerException, so without it an unresolvable id would crash instead of
        // falling back. Example: if fromId returns null for the given string, the method returns a
        // DefaultToolViewModel here and never enters the switch.
        if (toolID == null) {
            // The model is passed with its declared AbstractToolModel type and no cast, so this
            // path accepts any model subclass. The call is the same as the default branch at the
            // end of the switch, so unresolved ids and unlisted constants end up with the same
            // kind of view model.
            return new DefaultToolViewModel(activity, model, resultBarModel, fragmentManager);
        }
        // Every branch ends in a return, so no body can run on into the next group. Labels stacked
        // with no statement between them share the body that follows them. Some bodies are wrapped
        // in braces and some are not; this has no effect, because no body declares a local
        // variable. To move a constant to another view model, first delete its label from its
        // current group, because a duplicate label does not compile.
        switch (toolID) {
            // Test constant with its own view model; its model must be a ToolFrameworkTestModel.
            case ToolFrameworkTest: {
                return new ToolFrameworkTestViewModel(activity, (ToolFrameworkTestModel) model, resultBarModel, fragmentManager);
            }
            // Ten EYEBALL_PASI_CASE labels fall through to one body. Example: an id that fromId
            // maps to EYEBALL_PASI_CASE_3 passes the remaining labels, which have no code between
            // them, and reaches the EyeballPasiViewModel2 constructor with the model cast to
            // EyeballPasiModel2. A model of an unrelated class throws ClassCastException at that
            // cast.
            case EYEBALL_PASI_CASE_1:
            case EYEBALL_PASI_CASE_2:
            case EYEBALL_PASI_CASE_3:
            case EYEBALL_PASI_CASE_4:
            case EYEBALL_PASI_CASE_5:
            case EYEBALL_PASI_CASE_6:
            case EYEBALL_PASI_CASE_7:
            case EYEBALL_PASI_CASE_8:
            case EYEBALL_PASI_CASE_9:
            case EYEBALL_PASI_CASE_10:

                return new EyeballPasiViewModel2(
                        activity, (EyeballPasiModel2) model, resultBarModel, fragmentManager);
            // Both number-test constants share one view model and one model class, so a model for
            // either one must be a ToolFrameworkNumberModel.
            case ToolFrameworkNumberTest:
            case ToolFrameworkNumberUnitTest: {
                return new ToolFrameworkNumberViewModel(activity, (ToolFrameworkNumberModel) model, resultBarModel, fragmentManager);
            }
            // The view model and model class here (Sj2016ViewModel, Sj2016Model) do not share the
            // constant's spelling, so search by the constant when tracing this route.
            case Sjogren2016: {
                return new Sj2016ViewModel(activity, (Sj2016Model) model, resultBarModel, fragmentManager);
            }
            // Pairs a dedicated view model with the generic DefaultToolModel. Most cases here
            // instead cast to a model class named after the tool.
            case ArthralgiaEULAR: {
                return new ArthralgiaEularViewModel(activity, (DefaultToolModel) model, resultBarModel, fragmentManager);
            }
            // Routes to the 2016 view model and needs a Fibromyalgia2016Model.
            case Fibromyalgia: {
                return new Fibromyalgia2016ViewModel(activity, (Fibromyalgia2016Model) model, resultBarModel, fragmentManager);
            }
            // The only case inside the switch that passes the model with no cast. SESCDViewModel
            // therefore accepts any AbstractToolModel, and this branch cannot throw
            // ClassCastException.
            case SES_CD: {
                return new SESCDViewModel(activity, model, resultBarModel, fragmentManager);
            }
            // EDD and the two EDD_PregnancyCalendar constants below each get a separate view
            // model. Each cast names its own model class, so a model has to match the exact
            // constant it is used with.
            case EDD: {
                return new EDDViewModel(activity, (EDDModel) model, resultBarModel, fragmentManager);
            }
            case EDD_PregnancyCalendar: {
                return new EDDPregnancyCalendarViewModel(activity, (EDDPregnancyCalendarModel) model, resultBarModel, fragmentManager);
            }
            // Differs from the case above only by the EN suffix, yet it needs an
            // EDDPregnancyCalendarENModel rather than an EDDPregnancyCalendarModel.
            case EDD_PregnancyCalendarEN: {
                return new EDDPregnancyCalendarENViewModel(activity, (EDDPregnancyCalendarENModel) model, resultBarModel, fragmentManager);
            }
            // Like ArthralgiaEULAR, this case pairs a dedicated view model with the generic
            // DefaultToolModel.
            case DuoRespSpiromax: {
                return new DuoRespSpiromaxViewModel(activity, (DefaultToolModel) model, resultBarModel, fragmentManager);
            }
            // Needs an IIMsModel. Here the view model and model class share the constant's stem,
            // as in most dedicated cases.
            case IIMs: {
                return new IIMsViewModel(activity, (IIMsModel) model, resultBarModel, fragmentManager);
            }
            case TaltzDosing: {
                return new TaltzDosingViewModel(activity, (TaltzDosingModel) model, resultBarModel, fragmentManager);
            }
            // Needs a MaggicModel; a model of another class fails at the cast.
            case Maggic: {
                return new MaggicViewModel(activity, (MaggicModel) model, resultBarModel, fragmentManager);
            }
            // Fourteen summary-table subtool constants share one view model, and each casts the
            // model to DefaultToolModel.
            case SummaryTable_Subtool_Anemia:
            case SummaryTable_Subtool_BreastConditions:
            case SummaryTable_Subtool_Cardiovascular:
            case SummaryTable_Subtool_Characteristics:
            case SummaryTable_Subtool_DepressiveDisorders:
            case SummaryTable_Subtool_EndocrineConditions:
            case SummaryTable_Subtool_GastroConditions:
            case SummaryTable_Subtool_HIV:
            case SummaryTable_Subtool_Interactions:
            case SummaryTable_Subtool_NeurologicalConditions:
            case SummaryTable_Subtool_OtherInfections:
            case SummaryTable_Subtool_RaynaudsDisease:
            case SummaryTable_Subtool_Rheuma:
            case SummaryTable_Subtool_Transplant: {
                // The only constructor call in the switch that takes three arguments instead of
                // four. The resultBarModel built at the top of the method is unused for these ids.
                return new SummaryTableViewModel(activity, (DefaultToolModel) model, fragmentManager);
            }
            // Two constants share one view model here, again with the generic DefaultToolModel.
            case Spiolto_FirstUse:
            case Spiolto_Everyday: {
                return new SpioltoViewModel(activity, (DefaultToolModel) model, resultBarModel, fragmentManager);
            }
            case StillYamaguchi: {
                return new StillYamaguchiViewModel(
                        activity, (StillYamaguchiModel) model, resultBarModel, fragmentManager);
            }
            case PolymyalgiaRheumatica: {
                return new PolymyalgiaRheumaticaViewModel(
                        activity, (PolymyalgiaRheumaticaModel) model, resultBarModel, fragmentManager);
            }
            // BVAS, and DAPSA, DAS28 and CDAISDAI below, each pair a view model with a model class
            // of the same stem. The cast enforces that pairing only at runtime.
            case BVAS: {
                return new BVASViewModel(activity, (BVASModel) model, resultBarModel, fragmentManager);
            }
            case DAPSA: {
                return new DAPSAViewModel(activity, (DAPSAModel) model, resultBarModel, fragmentManager);
            }
            case DAS28: {
                return new DAS28ViewModel(activity, (DAS28Model) model, resultBarModel, fragmentManager);
            }
            case CDAISDAI: {
                return new CDAISDAIViewModel(activity, (CDAISDAIModel) model, resultBarModel, fragmentManager);
            }
            // DLQI and GAD_7 have their own view models yet take DefaultToolModel, so their models
            // need no tool-specific class.
            case DLQI: {
                return new DLQIViewModel(activity, (DefaultToolModel) model, resultBarModel, fragmentManager);
            }
            case GAD_7: {
                return new GAD7ViewModel(activity, (DefaultToolModel) model, resultBarModel, fragmentManager);
            }
            case DarzalexDosing_Calculator: {
                return new DarzalexDosingCalculatorViewModel(
                        activity, (DarzalexCalculatorModel) model, resultBarModel, fragmentManager);
            }
            // Separate from SCOREHighRisk, SCOREVeryHighRisk and SCOREModerateRisk, which fall
            // into the shared JavaScriptCoreViewModel group below.
            case OsteoporosisSCORE: {
                return new OsteoporosisSCOREViewModel(
                        activity, (OsteoporosisSCOREModel) model, resultBarModel, fragmentManager);
            }
            // The two SKVTERisk constants differ only in suffix but map to separate view models
            // and separate model classes.
            case SKVTERisk_Surgical: {
                return new SKVTERiskSurgicalViewModel(
                        activity, (SKVTERiskSurgicalModel) model, resultBarModel, fragmentManager);
            }
            case SKVTERisk_InternalMedicine: {
                return new SKVTERiskInternalMedicineViewModel(
                        activity, (SKVTERiskInternalMedicineModel) model, resultBarModel, fragmentManager);
            }
            // NRSforAD, and SCORAD below, each need their own model class.
            case NRSforAD: {
                return new NRSforADViewModel(
                        activity, (NRSforADModel) model, resultBarModel, fragmentManager);
            }
            case SCORAD: {
                return new SCORADViewModel(activity, (SCORADModel) model, resultBarModel, fragmentManager);
            }

            // Start of one long fall-through group. Every label from here up to the return that
            // follows the last label shares that single body, which builds a
            // JavaScriptCoreViewModel with the model cast to JavaScriptCoreModel. To add an id to
            // this group, insert a label anywhere before that return. The order of labels inside
            // the group has no effect.
            case TestVisibleOn:
            case TestBiglyVisibleOn:
            case ToolJsResetTest:
            case ToolJSTest:
            case TestChainVisibility:
            case TestNumberQuestionUnitSwitching:
            // The test-named constants above and the labels from here on take the same path; the
            // switch does nothing different for test ids.
            case PulmonaryHypertension:
            case MsPrescriptionRestrictionsSK:
            case CanadianGuidelinesMS:
            case DVTDiagnosticAlgorithmSI:
            case PCSK9InhibitorAlgorithm_Atherosclerosis:
            case PCSK9InhibitorAlgorithm_FH:
            case PCSK9InhibitorAlgorithm_StatinIntolerance:
            case LocallyAdvancedNSCLC:
            case LCAssesmentForSurgery:
            case LRNSCLCalgorithm:
            case LonsurfDosing:
            // The four side-specific ESIF_ constants stay in this shared group, while plain ESIF
            // has its own ESIFViewModel further down. A model for these four must be a
            // JavaScriptCoreModel.
            case ESIF_LeftPalm:
            case ESIF_LeftSole:
            case ESIF_RightPalm:
            case ESIF_RightSole:
            case HbA1cCalc:
            case HumiraHSCZ:
            case HumiraHSCZ_TE:
            case HumiraHSCZ_PR:
            case LDLCLoweringAlgorithm:
            case LDLCLoweringAlgorithmSK:
            case AmoxClavDosing_Respiratory:
            case AmoxClavDosing_Urinary:
            case AmoxClavDosing_Other:
            case AmoxClavDosing:
            case AzithromycinDosing:
            case AzithromycinDosing_Standard:
            case AzithromycinDosing_ErythemaMigrans:
            case AzithromycinDosing_NGU:
            case SulfTrimDosingSI_Urinary:
            case SulfTrimDosingSI_Standard:
            case SulfTrimDosingSI_PJP:
            case CiprofloxacinDosing:
            case CiprofloxacinDosing_CF:
            case CiprofloxacinDosing_Other:
            case CiprofloxacinDosing_PostExposure:
            case CiprofloxacinDosing_UrinaryTract:
            case CiprofloxacinDosing_BP:
            case CiprofloxacinDosing_BoneJoint:
            case CiprofloxacinDosing_CP:
            case CiprofloxacinDosing_LowerR:
            case CiprofloxacinDosing_MalignantOtitis:
            case CiprofloxacinDosing_Neutropenia:
            case CiprofloxacinDosing_Orchiepidemitis:
            case CiprofloxacinDosing_Intraabdominal:
            case CiprofloxacinDosing_ComplicatedCystitis:
            case CiprofloxacinDosing_DiarrheaOther:
            case CiprofloxacinDosing_DiarrheaShigella:
            case CiprofloxacinDosing_DiarrheaVibrio:
            case CiprofloxacinDosing_GonococcalUreth:
            case CiprofloxacinDosing_InhAnthrax:
            case CiprofloxacinDosing_UncomplicatedCystitis:
            case EyleaDosing_DateCalc:
            case EyleaDosing_DME:
            case EyleaDosing_wAMD:
            case CalculatedLDL_C:
            case iwCLLTreatmentResponse:
            case QTc:
            case BreastCancerTNM:
            case BreastCancerTNM_Rules:
            case Opdivo_Dosing_RenalCabozantinib:
            case Opdivo_Dosing_CombinationLungCancer:
            case Opdivo_Dosing_AdjuvantTreatment:
            case Opdivo_Dosing_ColorectalCancer:
            case Opdivo_Dosing_PleuralMesothelioma:
            case ImfinziDosing:
            case AEImmunoOnco_AcquiredTTP:
            case AEImmunoOnco_Anemia:
            case AEImmunoOnco_AplasticAnemia:
            case AEImmunoOnco_Arthralgia:
            case AEImmunoOnco_AsepticMeningitis:
            case AEImmunoOnco_AutonomicNeuropathy:
            case AEImmunoOnco_Blepharitis:
            case AEImmunoOnco_ColitisDiarrhea:
            case AEImmunoOnco_Encephalitis:
            case AEImmunoOnco_Episcleritis:
            case AEImmunoOnco_GuillainBarre:
            case AEImmunoOnco_HemolyticUremicSyndrome:
            case AEImmunoOnco_Hemophilia:
            case AEImmunoOnco_Hepatitis:
            case AEImmunoOnco_Hypophysitis:
            case AEImmunoOnco_Lymphopenia:
            case AEImmunoOnco_MyastheniaGravis:
            case AEImmunoOnco_Myelitis:
            case AEImmunoOnco_Myocarditis:
            case AEImmunoOnco_Myositis:
            case AEImmunoOnco_Nephritis:
            case AEImmunoOnco_PeripheralNeuropathy:
            case AEImmunoOnco_Pneumonitis:
            case AEImmunoOnco_Polymyalgia:
            case AEImmunoOnco_SkinRash:
            case AEImmunoOnco_Thrombocytopenia:
            case AEImmunoOnco_Thyroid:
            case AEImmunoOnco_Uveitis:
            case AEImmunoOnco_VenousThromboembolism:
            // Labels in this group are in no alphabetical order, so search for a constant before
            // adding it; a second label for the same constant fails compilation.
            case BMI:
            case GfrCdkMdrd:
            case WELLS:
            case HAS_BLED:
            case GCS:
            case CreatinineClearance:
            case CHA2DS2:
            case BSA:
            // Several SulfTrimDosing sets with different suffixes appear in this group at
            // different places, among them SulfTrimDosingSK_Otitis and the SulfTrimDosingIT and
            // SulfTrimDosingDE sets further down. All of them reach the same return.
            case SulfTrimDosingBG_GI:
            case SulfTrimDosingBG_Urinary:
            case SulfTrimDosingBG_Standard:
            case SulfTrimDosingBG_PJP:
            case SulfTrimDosingCZ_Urinary:
            case SulfTrimDosingCZ_Standard:
            case SulfTrimDosingCZ_PJP:
            case SulfTrimDosingHR_Urinary:
            case SulfTrimDosingHR_Standard:
            case SulfTrimDosingHR_PJP:
            case SulfTrimDosingIT_Urinary:
            case SulfTrimDosingIT_Standard:
            case SulfTrimDosingIT_PJP:
            case SulfTrimDosingRO_Urinary:
            case SulfTrimDosingRO_Standard:
            case SulfTrimDosingRO_PJP:
            case SulfTrimDosingRS_Urinary:
            case SulfTrimDosingRS_Standard:
            case SulfTrimDosingRS_PJP:
            case SulfTrimDosingSK_Urinary:
            case SulfTrimDosingSK_Standard:
            case SulfTrimDosingSK_PJP:
            case SulfTrimDosing_Nocardiosis:
            case RaiStagingCLL:
            // The ImmunoTherapyOverview main id and its suffixed ids are listed together, and all
            // use the shared view model.
            case ImmunoTherapyOverview:
            case ImmunoTherapyOverview_Atezolizumab:
            case ImmunoTherapyOverview_Avelumab:
            case ImmunoTherapyOverview_Cemiplimab:
            case ImmunoTherapyOverview_Durvalumab:
            case ImmunoTherapyOverview_Ipilimumab:
            case ImmunoTherapyOverview_Nivolumab:
            case ImmunoTherapyOverview_Pembrolizumab:
            case ImmunoTherayOverview_BCC:
            case ImmunoTherayOverview_BC:
            case ImmunoTherayOverview_CHL:
            case ImmunoTherayOverview_CRC:
            case ImmunoTherayOverview_CSCC:
            case ImmunoTherayOverview_HNSCC:
            case ImmunoTherayOverview_HC:
            case ImmunoTherayOverview_MM:
            case ImmunoTherayOverview_MPM:
            case ImmunoTherayOverview_dMMR:
            case ImmunoTherayOverview_MCC:
            case ImmunoTherayOverview_NSCLC:
            case ImmunoTherayOverview_OEC:
            case ImmunoTherayOverview_RCC:
            case ImmunoTherayOverview_SCLC:
            case ImmunoTherayOverview_UC:
            case MavencladDosing:
            case CLL_IPI:
            case BinetStagingCLL:
            case DifficultAsthma:
            case FractureRiskScale:
            case FractureRiskScale_CPS:
            case CaHFRiS:
            case IMCDDiagnosis:
            case NAFLD:
            case MADRS:
            case MSProDiscuss:
            case MSProDiscuss_Symptoms:
            case MSProDiscuss_SymptomsRelapse:
            // The DiabetesTxGuidelines main id and every one of its suffixed ids take the shared
            // view model; none has a case of its own.
            case DiabetesTxGuidelines:
            case DiabetesTxGuidelines_ADProfiles:
            case DiabetesTxGuidelines_ASCVD:
            case DiabetesTxGuidelines_Cost:
            case DiabetesTxGuidelines_DPP4i:
            case DiabetesTxGuidelines_GLP1:
            case DiabetesTxGuidelines_HFCKD:
            case DiabetesTxGuidelines_Hypoglycemia:
            case DiabetesTxGuidelines_Insulin:
            case DiabetesTxGuidelines_Metformin:
            case DiabetesTxGuidelines_SGLT2i:
            case DiabetesTxGuidelines_SU:
            case DiabetesTxGuidelines_TrialsDPP:
            case DiabetesTxGuidelines_TrialsGLP:
            case DiabetesTxGuidelines_TrialsINS:
            case DiabetesTxGuidelines_TrialsSGLT:
            case DiabetesTxGuidelines_Weight:
            case IDDSI:
            case IDDSI_Grade0:
            case IDDSI_Grade1:
            case IDDSI_Grade2:
            case IDDSI_Grade3:
            case IDDSI_Grade4:
            case IDDSI_Grade5:
            case IDDSI_Grade6:
            case IDDSI_Grade7:
            case PSADoublingTime:
            case CDAICrohn:
            case BCImageDiagnostics:
            case BCImageDiagnostics_Palpable:
            case BCImageDiagnostics_Nonpalpable:
            case BCImageDiagnostics_Microcalcifications:
            case BCSystemic:
            case BCSystemic_EarlyHER2P:
            case BCSystemic_EarlyHRPHER2N:
            case BCSystemic_HER2P:
            case BCSystemic_HRPHER2N:
            case BCSystemic_TNRB:
            case BCSystemic_TripleNegative:
            case NewClexaneDosing_TreatmentVTE:
            case MelanomaGuidelinesRS:
            case MelanomaGuidelinesRS_BRAF:
            case MelanomaGuidelinesRS_BRAFMonitoring:
            case MelanomaGuidelinesRS_DrugIntroduction:
            case MelanomaGuidelinesRS_ImmunoMonitoring:
            case MelanomaGuidelinesRS_Immunotherapy:
            case MelanomaGuidelinesRS_Inhibitors:
            case MelanomaGuidelinesRS_Initial:
            case MelanomaGuidelinesRS_Monitoring:
            case MelanomaGuidelinesRS_TNM:
            case MelanomaGuidelinesRS_Treatment:
            case SCOREHighRisk:
            case SCOREVeryHighRisk:
            case SCOREModerateRisk:
            case GrowthStandards:
            case AffectedBSA:
            case AffectedBSA_ReferenceValues:
            case FH:
            case Opdivo_AdverseEvents:
            case Opdivo_AdverseEvents_AdrenalInsufficiency:
            case Opdivo_AdverseEvents_Colitis:
            case Opdivo_AdverseEvents_Diabetes:
            case Opdivo_AdverseEvents_Hepatitis:
            case Opdivo_AdverseEvents_Hypophysitis:
            case Opdivo_AdverseEvents_Hypothyroidism:
            case Opdivo_AdverseEvents_InfusionAR:
            case Opdivo_AdverseEvents_Myocarditis:
            case Opdivo_AdverseEvents_Nephritis:
            case Opdivo_AdverseEvents_OtherAR:
            case Opdivo_AdverseEvents_Pneumonitis:
            case Opdivo_AdverseEvents_SkinAR:
            case Opdivo_Dosing:
            case OpdivoDosing:
            case Opdivo_Dosing_Others:
            case Opdivo_AdverseEvents_Hyperthyroidism:
            case Opdivo_Dosing_CombinationMelanoma:
            case Opdivo_Dosing_CombinationRenalCarcinoma:
            case Opdivo_Dosing_Melanoma:
            case Opdivo_Dosing_RenalCarcinoma:
            case Opdivo_Dosing_AdenocarcinomaChemotherapy:
            case APGAR:
            case AsthmaSIGuidelines:
            case AtopicDermatitisCorner:
            case RivaroxabanAlgorithm:
            case RivaroxabanAlgorithm_CD:
            case RivaroxabanAlgorithm_PAD:
            case BrufenDosing:
            case BrufenDosing_200mgOralSusp:
            case BrufenDosing_100mgSyrup:
            case IBP:
            case IPSSforPMF:
            case KVCB:
            case KVCBADALIMUMAB:
            case KVCBANTIBIOTICS:
            case KVCBBUDESONIDE:
            case KVCBENTERALNUTRITION:
            case KVCBGOLIMUMAB:
            case KVCBINFLIXIMAB:
            case KVCBMESALAZINE:
            case KVCBMETHOTREXATE:
            case KVCBMETHYLPREDNISOLONE:
            case KVCBSULFASALAZINE:
            case KVCBTHIOPURINES:
            case KVCBTOFACITINIB:
            case KVCBUSTEKINUMAB:
            case KVCBVEDOLIZUMAB:
            case PradaxaDosing:
            case PradaxaDosing_Vte:
            case PradaxaDosing_Spaf:
            case PradaxaDosing_Dvtpe:
            case PradaxaDosing_Ortho:
            case CDEIS:
            case EASI:
            case EASI_ReferenceValues:
            case ELTS:
            case EosinophilicAsthmaClinicalProfile:
            case FRAX:
            case MeropenemDosing_Neutropenia:
            case MeropenemDosing_Standard:
            case MeropenemDosing_Meningitis:
            case MeropenemDosing_Pregnancy:
            case MeropenemDosing:
            case LoperamideDosing:
            case LoperamideDosing_Chronic:
            case LoperamideDosing_Acute:
            case Polystyrene_Sulfonate:
            case MSDrugLabTests:
            case MSDrugLabTests_Alemtuzumab:
            case MSDrugLabTests_Dimetilfumarat:
            case MSDrugLabTests_Fingolimod:
            case MSDrugLabTests_InterferonBeta:
            case MSDrugLabTests_Kladribin:
            case MSDrugLabTests_Natalizumab:
            case MSDrugLabTests_Okrelizumab:
            case MSDrugLabTests_Teriflunomid:
            case MSDrugLabTests_Ponesimod:
            case MSDrugLabTests_Siponimod:
            case MSDrugLabTests_Ofatumumab:
            case MSDrugLabTestsSK:
            case MSDrugLabTestsSKAubagio:
            case MSDrugLabTestsSKAvonex:
            case MSDrugLabTestsSKBetaferon:
            case MSDrugLabTestsSKCopaxone:
            case MSDrugLabTestsSKGilenya:
            case MSDrugLabTestsSKLemtrada:
            case MSDrugLabTestsSKMavenclad:
            case MSDrugLabTestsSKOcrevus:
            case MSDrugLabTestsSKPlegridy:
            case MSDrugLabTestsSKRebif:
            case MSDrugLabTestsSKTecfidera:
            case MSDrugLabTestsSKTysabri:
            case AdultADHD_DSM5:
            case BriliqueDosing:
            case WellsDVT:
            case RutgeertsScore:
            case MorphineDosing:
            case JADAS:
            // VascularAgeHigh, VascularAgeVeryHigh and VascularAgeModerate sit here, while
            // VascularAgeLow is listed further down after a blank line. A blank line between
            // labels does not end the fall-through, so all four share the same body.
            case VascularAgeHigh:
            case VascularAgeVeryHigh:
            case VascularAgeModerate:
            case CefiximeDosing:
            case CefiximeDosing_URI:
            case CefiximeDosing_OTI:
            case CefiximeDosing_RESP:
            case AnticoagulantsAlgorithmSI:
            case LDLCLoweringAlgorithm_PCSK9i:
            case TramadolDosing:
            case MetoclopramidDosing:
            case MetoclopramidDosing_CINV:
            case MetoclopramidDosing_Migraine:
            case MetoclopramidDosing_RINV:
            case TranexamicAcidDosing:
            case FerricCarboxyDosing:
            case LevofloxacinDosing:
            case LevofloxacinDosing_Pneumonia:
            case LevofloxacinDosing_Sinusitis:
            case LevofloxacinDosing_Anthrax:
            case LevofloxacinDosing_Copd:
            case LevofloxacinDosing_Cystitis:
            case LevofloxacinDosing_Prostatitis:
            case LevofloxacinDosing_Pyelonephritis:
            case LevofloxacinDosing_Uti:
            case IbuprofenDosing:
            case IbuprofenDosing_RheumaticDiseases:
            case IbuprofenDosing_PainFever:
            case MPN_SAF:
            case BCNonInvasiveTx:
            case BCNonInvasiveTx_Sagara:
            case AEImmunoOnco_SteroidUse:
            case FattyLiverIndex:
            case IMWGMMResponse:
            case IMWGMMResponse_Standard:
            case IMWGMMResponse_Relapse:
            case MelanomaGuidelinesRS_Guidelines:
            case MelanomaGuidelinesRS_PersonalisedCalculator:
            case SSSQ:
            case Opdivo_Dosing_AdjuvantMIUC:
            case Opdivo_Dosing_CombinationEsophagealCancer:
            case Opdivo_Dosing_EsophagealCancerChemotherapy:
            case AntiEGFRAdverseEvents_DrySkin:
            case AntiEGFRAdverseEvents_Infusion:
            case AntiEGFRAdverseEvents_Pruritus:
            case AntiEGFRAdverseEvents:
            case AntiEGFRAdverseEvents_AcneiformRash:
            case AntiEGFRAdverseEvents_Paronychia:
            case AntiEGFRAdverseEvents_Ragade:
            case MIDAS:
            case GrowthHormoneDosing:
            case LEOPrescriptionRestrictions:
            case LEOPrescriptionRestrictions_Eylea_BRVO_CRVO:
            case LEOPrescriptionRestrictions_BRVO_CRVO:
            case LEOPrescriptionRestrictions_CNV_PM:
            case LEOPrescriptionRestrictions_CNV_rare:
            case LEOPrescriptionRestrictions_DME:
            case LEOPrescriptionRestrictions_Eylea_CNV_PM:
            case LEOPrescriptionRestrictions_Eylea_DME:
            case LEOPrescriptionRestrictions_Eylea_VPMD:
            case LEOPrescriptionRestrictions_Lucentis_BRVO_CRVO:
            case LEOPrescriptionRestrictions_Lucentis_CNV_PM:
            case LEOPrescriptionRestrictions_Lucentis_CNV_rare:
            case LEOPrescriptionRestrictions_Lucentis_DME:
            case LEOPrescriptionRestrictions_Lucentis_VPMD:
            case LEOPrescriptionRestrictions_Ozurdex:
            case LEOPrescriptionRestrictions_VPMD:
            case CGI:
            case FraxiparineDosing:
            case FraxiparineDosing_Acute:
            case FraxiparineDosing_DVT:
            case FraxiparineDosing_Hemodyalisis:
            case FraxiparineDosing_Perioperative:
            case Fib_4:
            case HIT6Headache:
            case MetronidazolDosing:
            case MetronidazolDosing_Amebiasis:
            case MetronidazolDosing_Anaerobes:
            case MetronidazolDosing_Lambliasis:
            case MetronidazolDosing_Prophylaxis:
            case MetronidazolDosing_Trichomoniasis:
            case MetronidazolDosing_Vaginosis:
            case PropranololDosing_Children:
            case PropranololDosing_Coronary:
            case PropranololDosing_Hyperkinetic:
            case PropranololDosing_Hypertension:
            case PropranololDosing_Hyperthyrosis:
            case PropranololDosing_Infarction:
            case PropranololDosing_Tremor:
            case PropranololDosing:
            case PiperaTazoDosing:
            case PiperaTazoDosing_Neutropenia:
            case PiperaTazoDosing_Pneumonia:
            case PiperaTazoDosing_Intraabdominal:
            case PiperaTazoDosing_Urinary:
            case AciclovirDosing:
            case AciclovirDosing_PpxHealthy:
            case AciclovirDosing_HSV:
            case AciclovirDosing_PpxCompromised:
            case AciclovirDosing_VZV:
            case DoxycyclinDosing:
            case DoxycyclinDosing_Skin:
            case DoxycyclinDosing_Standard:
            case DoxycyclinDosing_Syphilis:
            case DoxycyclinDosing_Urethritis:
            case DoxycyclinDosing_Borreliosis:
            case DoxycyclinDosing_GonoFemale:
            case DoxycyclinDosing_Epididymitis:
            case MRONJ:
            case TTPFrenchPlasmic:
            case TremfyaAdminCalendar:
            case RivaroxabanDosing:
            case RivaroxabanDosing_DVTandPE:
            case RivaroxabanDosing_AcuteCoronarySyndrome:
            case RivaroxabanDosing_ArteryDisease:
            case RivaroxabanDosing_AtrialFibrillation:
            case RivaroxabanDosing_Orthopedic:
            case RivaroxabanDosing_Pediatric:
            case RivaroxabanDosing_RecurrentDVT:
            case PANCriteria1990:
            case MCTDCriteria:
            case LeedsEnthesitisIndex:
            case SurveillanceColonoscopySI:
            case CEAPVenous:
            case CentorScore:
            case SulfTrimDosingSK_Otitis:
            case H2FPEF:
            // The ATBGuidelinesCZ main id and its suffixed ids end just before a blank line, and
            // the group continues past it.
            case ATBGuidelinesCZ:
            case ATBGuidelinesCZ_Pharyngitis:
            case ATBGuidelinesCZ_AcuteOtitisMedia:
            case ATBGuidelinesCZ_UrinaryTractInfections:
            case ATBGuidelinesCZ_AcuteSinusitis:
            case ATBGuidelinesCZ_AsymptomaticBacteriuria:
            case ATBGuidelinesCZ_CommunityAcquiredPneumonia:
            case ATBGuidelinesCZ_ComplicatedUrinaryTractInfections:
            case ATBGuidelinesCZ_Cystitis:
            case ATBGuidelinesCZ_DiabeticFootInfection:
            case ATBGuidelinesCZ_ErysipelasPhlegmon:
            case ATBGuidelinesCZ_Impetigo:
            case ATBGuidelinesCZ_Pyelonephritis:

            // The blank line above does not end the group. A case label with no statement before
            // it still falls through, so this label and the ones after it reach the same
            // JavaScriptCoreViewModel return.
            case NEWS2CZ:
            case CentorScoreCZ:
            case ATBCornerCZ:
            case VascularAgeLow:

            // A SulfTrimDosingIT main id, separate from the suffixed SulfTrimDosingIT_ ids listed
            // earlier; both share the body.
            case SulfTrimDosingIT:
            case SulfTrimDosingIT_Ulcus:
            case SulfTrimDosingIT_Nocardiosis:

            case PaxlovidDosing:
            case FINDRISC:
            case ParacetamolDosing:
            case UrsodeoxyAcidDosing:
            case UrsodeoxyAcidDosing_CysFibrosis:
            case UrsodeoxyAcidDosing_Gallstones:
            case UrsodeoxyAcidDosing_PBC:
            case UrsodeoxyAcidDosing_Reflux:
            case VancomycinDosing:
            case VancomycinDosing_Bone:
            case VancomycinDosing_CDI:
            case VancomycinDosing_Endocarditis:
            case VancomycinDosing_Pneumonia:
            case VancomycinDosing_Prophylaxis:
            case VancomycinDosing_Skin:
            case CeftriaxoneDosing:
            case CeftriaxoneDosing_AmPneumonia:
            case CeftriaxoneDosing_Bones:
            case CeftriaxoneDosing_Borreliosis:
            case CeftriaxoneDosing_Copd:
            case CeftriaxoneDosing_Preoperative:
            case CeftriaxoneDosing_Endocarditis:
            case CeftriaxoneDosing_Gonorrhea:
            case CeftriaxoneDosing_HosPneumonia:
            case CeftriaxoneDosing_Meningitis:
            case CeftriaxoneDosing_Neutropenia:
            case CeftriaxoneDosing_Otitis:
            case CeftriaxoneDosing_Syphilis:
            // The AmoxicillinDosing ids are distinct constants from the AmoxClavDosing ids earlier
            // in the group. Both sets reach the same body, so this switch does not tell them
            // apart.
            case AmoxicillinDosing:
            case AmoxicillinDosing_Bacteriuria:
            case AmoxicillinDosing_Bronchitis:
            case AmoxicillinDosing_Cystitis:
            case AmoxicillinDosing_Helicobacter:
            case AmoxicillinDosing_Typhus:
            case AmoxicillinDosing_JointInfections:
            case AmoxicillinDosing_LymeBoreliosis:
            case AmoxicillinDosing_Otitis:
            case AmoxicillinDosing_Pneumonia:
            case AmoxicillinDosing_Sinusitis:
            case AmoxicillinDosing_Prophylaxis:
            case AmoxicillinDosing_Tonsillitis:
            case ClarithromycinDosing:
            case ClarithromycinDosing_Otitis:
            case ClarithromycinDosing_Respiratory:
            case ClarithromycinDosing_Ulcer:
            case DiazepamDosing:
            case DiazepamDosing_Agitation:
            case DiazepamDosing_MuscleTone:
            case DiazepamDosing_Operation:
            case DiazepamDosing_Status:
            case DiazepamDosing_Tetanus:

            // The SulfTrimDosingDE main id and its suffixed ids form another set inside the group.
            case SulfTrimDosingDE:
            case SulfTrimDosingDE_Standard:
            case SulfTrimDosingDE_PJP:
            case SulfTrimDosingDE_Genital:
            case SulfTrimDosingDE_GenitalGranuloma:
            case SulfTrimDosingDE_Nocardiosis:
            case SulfTrimDosingDE_Urinary:

            // FluconazolDosing ids, followed by one more set before the shared return. The last
            // label before that return still belongs to the group.
            case FluconazolDosing:
            case FluconazolDosing_CandidiasisAtrophic:
            case FluconazolDosing_CandidiasisInvasive:
            case FluconazolDosing_CandidiasisMucocutaneous:
            case FluconazolDosing_CandidiasisOesophageal:
            case FluconazolDosing_CandidiasisOropharyngeal:
            case FluconazolDosing_Candiduria:
            case FluconazolDosing_Coccidiomycosis:
            case FluconazolDosing_Cryptococcus:
            case FluconazolDosing_CryptococcusProphylaxis:
            case FluconazolDosing_Genital:
            case FluconazolDosing_Neutropenia:
            case FluconazolDosing_OroOsoProphylaxis:
            case FluconazolDosing_TineaPedis:
            case FluconazolDosing_TineaUnguinum:
            case FluconazolDosing_TineaVersicolor:
            case FluconazolDosing_VaginalTreatment:

            case RybelsusCZ:
            case RybelsusCZ_Dosing:
            case RybelsusCZ_Reimbursement:

                // The single body for the long group above. This cast is the only type check these
                // ids get, so a model that is not a JavaScriptCoreModel throws ClassCastException
                // here instead of falling back to the default view model.
                return new JavaScriptCoreViewModel(
                        activity, (JavaScriptCoreModel) model, resultBarModel, fragmentManager);
            // This case, and the ESIF, NAPSI, PSSI and IPSS cases below, take a
            // JavaScriptCoreModel like the shared group, but each builds its own view model class,
            // so they sit outside the group. Moving one of them into the group would replace its
            // view model with JavaScriptCoreViewModel.
            case ChildPugh:
                return new ChildPughViewModel(
                        activity, (JavaScriptCoreModel) model, resultBarModel, fragmentManager);
            // Only plain ESIF reaches ESIFViewModel; the side-specific ESIF_ constants use the
            // shared group.
            case ESIF:
                return new ESIFViewModel(
                        activity, (JavaScriptCoreModel) model, resultBarModel, fragmentManager);
            // Sits among the cases that cast to JavaScriptCoreModel, but casts to FSMEModel
            // instead.
            case FSME:
                return new FSMEViewModel(
                        activity, (FSMEModel) model, resultBarModel, fragmentManager);
            case NAPSI:
                return new NAPSIViewModel(
                        activity, (JavaScriptCoreModel) model, resultBarModel, fragmentManager);
            case PSSI:
                return new PSSIViewModel(
                        activity, (JavaScriptCoreModel) model, resultBarModel, fragmentManager);
            case IPSS:
                return new IPSSViewModel(
                        activity, (JavaScriptCoreModel) model, resultBarModel, fragmentManager);
            case StillFautrel:
                return new StillFautrelViewModel(
                        activity, (StillFautrelModel) model, resultBarModel, fragmentManager);
            // IgG4RD and SLE2019 each take the model class with the same stem.
            case IgG4RD:
                return new IgG4RDViewModel(activity, (IgG4RDModel) model, resultBarModel, fragmentManager);
            case SLE2019:
                return new SLE2019ViewModel(activity, (SLE2019Model) model, resultBarModel, fragmentManager);
            // Each of the five RecurrentFevers constants maps one to one to a view model and a
            // model class with the matching suffix. A model for one suffix must therefore be of
            // that suffix's class.
            case RecurrentFevers_PFAPA:
                return new RecurrentFeversPFAPAViewModel(
                        activity, (RecurrentFeversPFAPAModel) model, resultBarModel, fragmentManager);
            case RecurrentFevers_TRAPS:
                return new RecurrentFeversTRAPSViewModel(
                        activity, (RecurrentFeversTRAPSModel) model, resultBarModel, fragmentManager);
            case RecurrentFevers_MKD:
                return new RecurrentFeversMKDViewModel(
                        activity, (RecurrentFeversMKDModel) model, resultBarModel, fragmentManager);
            case RecurrentFevers_FMF:
                return new RecurrentFeversFMFViewModel(
                        activity, (RecurrentFeversFMFModel) model, resultBarModel, fragmentManager);
            case RecurrentFevers_CAPS:
                return new RecurrentFeversCAPSViewModel(
                        activity, (RecurrentFeversCAPSModel) model, resultBarModel, fragmentManager);
            // Has its own view model and PASIModel, separate from the EYEBALL_PASI_CASE group at
            // the top of the switch.
            case PASI:
                return new PASIViewModel(activity, (PASIModel) model, resultBarModel, fragmentManager);
            // The last explicit case; any constant not listed above reaches only the default
            // branch.
            case LCTNMClassification:
                return new LCTNMClassificationViewModel(activity, (LCTNMClassificationModel) model, resultBarModel, fragmentManager);
            // Reached for any ToolID constant that has no label above, and never for a null id,
            // which was handled before the switch. It builds the same DefaultToolViewModel as the
            // null path, using the uncast model. A constant added to ToolID without a case here
            // therefore falls back to the default view model with no error.
            default: {
                return new DefaultToolViewModel(activity, model, resultBarModel, fragmentManager);
            }
        }
    }
}
