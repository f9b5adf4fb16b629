package vip.sunland.android.main;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import vip.sunland.android.main.databinding.ItemCustomerSimpleBindingImpl;
import vip.sunland.android.main.databinding.ItemDepartmentBindingImpl;
import vip.sunland.android.main.databinding.ItemDepartmentGroupBindingImpl;
import vip.sunland.android.main.databinding.ItemDialogPublishHouseBindingImpl;
import vip.sunland.android.main.databinding.ItemDrawerGridBindingImpl;
import vip.sunland.android.main.databinding.ItemDrawerSubBindingImpl;
import vip.sunland.android.main.databinding.ItemDrawerTitleBindingImpl;
import vip.sunland.android.main.databinding.ItemEmployeeSearchBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustFollowUpBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustedBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustmentBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustmentBrokerBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustmentFollowInBindingImpl;
import vip.sunland.android.main.databinding.ItemEntrustmentPotentialBindingImpl;
import vip.sunland.android.main.databinding.ItemFastIndexBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreForShopDelegationBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreForShopStatusBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreGridBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreOptionBindingImpl;
import vip.sunland.android.main.databinding.ItemFilterMoreTitleBindingImpl;
import vip.sunland.android.main.databinding.ItemFollowupBindingImpl;
import vip.sunland.android.main.databinding.ItemFootprintSrc1stBindingImpl;
import vip.sunland.android.main.databinding.ItemFootprintSrc2ndBindingImpl;
import vip.sunland.android.main.databinding.ItemFormEdit2LinesBindingImpl;
import vip.sunland.android.main.databinding.ItemFormEditBindingImpl;
import vip.sunland.android.main.databinding.ItemFormRadio2ButtonsBindingImpl;
import vip.sunland.android.main.databinding.ItemFormSelectionBindingImpl;
import vip.sunland.android.main.databinding.ItemFormSpaceBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideApplicationBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideBtnBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideChannelBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideChannelFollowUpBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideChannelFollowUpLogBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideCompanyBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideDeniedBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideHisLogBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideHistoryBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideInfoBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideNoteBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideNoteTitleBindingImpl;
import vip.sunland.android.main.databinding.ItemGuidePersonBindingImpl;
import vip.sunland.android.main.databinding.ItemGuidePicBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideSrcInfoBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideToBeVerifyBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideVerifiedBindingImpl;
import vip.sunland.android.main.databinding.ItemGuideVerifiedMainBindingImpl;
import vip.sunland.android.main.databinding.ItemHostInfoHistoryItemBindingImpl;
import vip.sunland.android.main.databinding.ItemHostInfoHistorySectionBindingImpl;
import vip.sunland.android.main.databinding.ItemHostInfoVerifyBindingImpl;

/**
 * Maps a layout id and the tag on the root view to the matching binding class, refusing to bind
 * when the tag does not name the expected layout. Every successful call builds a new binding with
 * new, so passing the same view twice yields two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Builds the binding for layout ids 151 to 200 after checking the layout tag.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
            int internalId, Object tag) {
        // Each case ties one id to one tag string and one binding class, and the three must agree.
        // Changing any one of them alone makes a correct view either fail the tag check or get the
        // wrong binding class. The ids here run in alphabetical order of the layout names, from
        // item_customer_simple at 151 to item_host_info_verify at 200.
        switch(internalId) {
                // No case needs a break, because every case block ends in a return or a throw. A
                // case added without either would fall through into the next id's tag check.
                case  151: {
                    // The literal is the receiver of equals, so a null tag gives false and reaches
                    // the throw below instead of raising a NullPointerException. The tag is typed
                    // as Object, so any tag that is not a String equal to this exact text is
                    // rejected too.
                    if ("layout/item_customer_simple_0".equals(tag)) {
                        return new ItemCustomerSimpleBindingImpl(component, view);
                    }
                    // The message appends the received tag as is, so a view with no tag reports
                    // "Received: null". A wrong tag always throws here and never falls through to
                    // the null return at the end.
                    throw new IllegalArgumentException("The tag for item_customer_simple is invalid. Received: " + tag);
                }
                case  152: {
                    if ("layout/item_department_0".equals(tag)) {
                        // The match is exact, so a view tagged for item_department_group (case
                        // 153) is refused here even though its name starts with item_department.
                        return new ItemDepartmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
                }
                case  153: {
                    if ("layout/item_department_group_0".equals(tag)) {
                        // The same holds in reverse: only the full item_department_group tag
                        // matches, not the shorter item_department tag of case 152.
                        return new ItemDepartmentGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_department_group is invalid. Received: " + tag);
                }
                case  154: {
                    if ("layout/item_dialog_publish_house_0".equals(tag)) {
                        return new ItemDialogPublishHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_dialog_publish_house is invalid. Received: " + tag);
                }
                case  155: {
                    if ("layout/item_drawer_grid_0".equals(tag)) {
                        return new ItemDrawerGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_drawer_grid is invalid. Received: " + tag);
                }
                case  156: {
                    if ("layout/item_drawer_sub_0".equals(tag)) {
                        return new ItemDrawerSubBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_drawer_sub is invalid. Received: " + tag);
                }
                case  157: {
                    if ("layout/item_drawer_title_0".equals(tag)) {
                        return new ItemDrawerTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_drawer_title is invalid. Received: " + tag);
                }
                case  158: {
                    if ("layout/item_employee_search_0".equals(tag)) {
                        return new ItemEmployeeSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_employee_search is invalid. Received: " + tag);
                }
                case  159: {
                    // item_entrust_follow_up sorts before item_entrusted because the underscore
                    // comes before the letter e. That is why it holds 159 and item_entrusted holds
                    // 160.
                    if ("layout/item_entrust_follow_up_0".equals(tag)) {
                        return new ItemEntrustFollowUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrust_follow_up is invalid. Received: " + tag);
                }
                case  160: {
                    if ("layout/item_entrusted_0".equals(tag)) {
                        return new ItemEntrustedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrusted is invalid. Received: " + tag);
                }
                case  161: {
                    if ("layout/item_entrustment_0".equals(tag)) {
                        return new ItemEntrustmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrustment is invalid. Received: " + tag);
                }
                case  162: {
                    if ("layout/item_entrustment_broker_0".equals(tag)) {
                        return new ItemEntrustmentBrokerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrustment_broker is invalid. Received: " + tag);
                }
                case  163: {
                    if ("layout/item_entrustment_follow_in_0".equals(tag)) {
                        return new ItemEntrustmentFollowInBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrustment_follow_in is invalid. Received: " + tag);
                }
                case  164: {
                    if ("layout/item_entrustment_potential_0".equals(tag)) {
                        return new ItemEntrustmentPotentialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_entrustment_potential is invalid. Received: " + tag);
                }
                case  165: {
                    if ("layout/item_fast_index_0".equals(tag)) {
                        return new ItemFastIndexBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_fast_index is invalid. Received: " + tag);
                }
                case  166: {
                    if ("layout/item_filter_more_for_shop_delegation_0".equals(tag)) {
                        return new ItemFilterMoreForShopDelegationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_for_shop_delegation is invalid. Received: " + tag);
                }
                case  167: {
                    if ("layout/item_filter_more_for_shop_status_0".equals(tag)) {
                        return new ItemFilterMoreForShopStatusBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_for_shop_status is invalid. Received: " + tag);
                }
                case  168: {
                    if ("layout/item_filter_more_grid_0".equals(tag)) {
                        return new ItemFilterMoreGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_grid is invalid. Received: " + tag);
                }
                case  169: {
                    if ("layout/item_filter_more_option_0".equals(tag)) {
                        return new ItemFilterMoreOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_option is invalid. Received: " + tag);
                }
                case  170: {
                    if ("layout/item_filter_more_title_0".equals(tag)) {
                        return new ItemFilterMoreTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_more_title is invalid. Received: " + tag);
                }
                case  171: {
                    if ("layout/item_followup_0".equals(tag)) {
                        return new ItemFollowupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_followup is invalid. Received: " + tag);
                }
                case  172: {
                    if ("layout/item_footprint_src_1st_0".equals(tag)) {
                        // The digit and letter suffixes in the layout names carry over into the
                        // class names, such as src_1st to Src1st. The tag still has to match the
                        // lowercase layout name with its "_0" ending.
                        return new ItemFootprintSrc1stBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_footprint_src_1st is invalid. Received: " + tag);
                }
                case  173: {
                    if ("layout/item_footprint_src_2nd_0".equals(tag)) {
                        return new ItemFootprintSrc2ndBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_footprint_src_2nd is invalid. Received: " + tag);
                }
                case  174: {
                    if ("layout/item_form_edit_0".equals(tag)) {
                        // item_form_edit (174) and item_form_edit_2_lines (175) share a prefix.
                        // Each accepts only its own full tag, so the two cannot stand in for each
                        // other.
                        return new ItemFormEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_edit is invalid. Received: " + tag);
                }
                case  175: {
                    if ("layout/item_form_edit_2_lines_0".equals(tag)) {
                        return new ItemFormEdit2LinesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_edit_2_lines is invalid. Received: " + tag);
                }
                case  176: {
                    if ("layout/item_form_radio_2_buttons_0".equals(tag)) {
                        return new ItemFormRadio2ButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_radio_2_buttons is invalid. Received: " + tag);
                }
                case  177: {
                    if ("layout/item_form_selection_0".equals(tag)) {
                        return new ItemFormSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_selection is invalid. Received: " + tag);
                }
                case  178: {
                    if ("layout/item_form_space_0".equals(tag)) {
                        return new ItemFormSpaceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_form_space is invalid. Received: " + tag);
                }
                case  179: {
                    if ("layout/item_guide_0".equals(tag)) {
                        // The bare item_guide layout sorts before every other item_guide_ name, so
                        // it takes 179, and item_guide_application follows at 180.
                        return new ItemGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
                }
                case  180: {
                    if ("layout/item_guide_application_0".equals(tag)) {
                        return new ItemGuideApplicationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_application is invalid. Received: " + tag);
                }
                case  181: {
                    if ("layout/item_guide_btn_0".equals(tag)) {
                        return new ItemGuideBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_btn is invalid. Received: " + tag);
                }
                case  182: {
                    if ("layout/item_guide_channel_0".equals(tag)) {
                        return new ItemGuideChannelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_channel is invalid. Received: " + tag);
                }
                case  183: {
                    if ("layout/item_guide_channel_follow_up_0".equals(tag)) {
                        // Cases 182, 183 and 184 are nested name extensions of item_guide_channel,
                        // and each needs its exact tag. A view tagged
                        // item_guide_channel_follow_up_log is refused by cases 182 and 183.
                        return new ItemGuideChannelFollowUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_channel_follow_up is invalid. Received: " + tag);
                }
                case  184: {
                    if ("layout/item_guide_channel_follow_up_log_0".equals(tag)) {
                        return new ItemGuideChannelFollowUpLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_channel_follow_up_log is invalid. Received: " + tag);
                }
                case  185: {
                    if ("layout/item_guide_company_0".equals(tag)) {
                        return new ItemGuideCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_company is invalid. Received: " + tag);
                }
                case  186: {
                    if ("layout/item_guide_denied_0".equals(tag)) {
                        return new ItemGuideDeniedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_denied is invalid. Received: " + tag);
                }
                case  187: {
                    if ("layout/item_guide_his_log_0".equals(tag)) {
                        return new ItemGuideHisLogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_his_log is invalid. Received: " + tag);
                }
                case  188: {
                    if ("layout/item_guide_history_0".equals(tag)) {
                        return new ItemGuideHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_history is invalid. Received: " + tag);
                }
                case  189: {
                    if ("layout/item_guide_info_0".equals(tag)) {
                        return new ItemGuideInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_info is invalid. Received: " + tag);
                }
                case  190: {
                    if ("layout/item_guide_note_0".equals(tag)) {
                        return new ItemGuideNoteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_note is invalid. Received: " + tag);
                }
                case  191: {
                    if ("layout/item_guide_note_title_0".equals(tag)) {
                        return new ItemGuideNoteTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_note_title is invalid. Received: " + tag);
                }
                case  192: {
                    if ("layout/item_guide_person_0".equals(tag)) {
                        return new ItemGuidePersonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_person is invalid. Received: " + tag);
                }
                case  193: {
                    if ("layout/item_guide_pic_0".equals(tag)) {
                        return new ItemGuidePicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_pic is invalid. Received: " + tag);
                }
                case  194: {
                    if ("layout/item_guide_src_info_0".equals(tag)) {
                        return new ItemGuideSrcInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_src_info is invalid. Received: " + tag);
                }
                case  195: {
                    if ("layout/item_guide_to_be_verify_0".equals(tag)) {
                        return new ItemGuideToBeVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_to_be_verify is invalid. Received: " + tag);
                }
                case  196: {
                    if ("layout/item_guide_verified_0".equals(tag)) {
                        // item_guide_verified (196) and item_guide_verified_main (197) are
                        // distinct tags, so the shorter one never matches a view tagged for the
                        // longer.
                        return new ItemGuideVerifiedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_verified is invalid. Received: " + tag);
                }
                case  197: {
                    if ("layout/item_guide_verified_main_0".equals(tag)) {
                        return new ItemGuideVerifiedMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guide_verified_main is invalid. Received: " + tag);
                }
                case  198: {
                    if ("layout/item_host_info_history_item_0".equals(tag)) {
                        // Both item_host_info_history layouts check their own full tag. A view
                        // tagged item_host_info_history_section is refused here even though both
                        // names share the item_host_info_history prefix.
                        return new ItemHostInfoHistoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_host_info_history_item is invalid. Received: " + tag);
                }
                case  199: {
                    if ("layout/item_host_info_history_section_0".equals(tag)) {
                        return new ItemHostInfoHistorySectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_host_info_history_section is invalid. Received: " + tag);
                }
                case  200: {
                    if ("layout/item_host_info_verify_0".equals(tag)) {
                        return new ItemHostInfoVerifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_host_info_verify is invalid. Received: " + tag);
                }
        }
        // Reached only when internalId is outside 151 to 200, since every case above either
        // returns or throws. The caller then gets null rather than an exception, so an id missing
        // from this switch fails quietly here.
        return null;
    }

}
