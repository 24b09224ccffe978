/*
 * Resolves a layout resource id and the tag on an inflated root view to the binding object for one
 * of 127 pn_ layouts, and names the other mappers that resolve layouts this one does not. The
 * static block fills layoutIds, which turns R.layout ids into the local numbers 1 to 127.
 * getDataBinder looks up the local number, reads the root view's tag, and in one of three switch
 * blocks checks that the tag is exactly "layout/<name>_0" before building the binding class paired
 * with that layout. An id missing from the table gives 0 and then null, a null tag throws
 * RuntimeException, and a tag that does not match throws IllegalArgumentException. getLayoutId and
 * convertBrIdToString do reverse lookups in InnerLayoutIdLookup.sKeys and
 * BindingVariableNames.variableNames.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The data binding library calls this class through DataBinderMapper to build bindings for this
 * module's layouts and to find the mappers it depends on. All of its tables are static and it
 * keeps no instance fields, so every instance gives the same answers. The constants, the layoutIds
 * entries and the switch cases have to agree on every number; changing one without the others
 * sends a layout to the wrong case or to none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so
     * 0 has to mean "not a layout of this module". The numbers follow the layout names in sorted
     * character order (pn_activity_*, then pn_batch_*, pn_dialog_*, pn_fragment_*, pn_item_*,
     * pn_switch_*, pn_view_*). Putting a new layout in the middle therefore shifts every later
     * number, and the switch blocks' thresholds of 50 and 100 then apply to different layouts.
     */
    private static final int LAYOUT_PNACTIVITYADDCUSTOMTOKEN = 1;

    private static final int LAYOUT_PNACTIVITYADDRESSBOOK = 2;

    /**
     * The resource is spelled "appearence", and the constant, the R.layout field and the tag
     * string use that same spelling. A new name must match in all three places or the lookup and
     * the tag check will fail.
     */
    private static final int LAYOUT_PNACTIVITYAPPEARENCE = 3;

    private static final int LAYOUT_PNACTIVITYBRIDGE = 4;

    private static final int LAYOUT_PNACTIVITYBRIDGEHISTORY = 5;

    private static final int LAYOUT_PNACTIVITYBRIDGEHISTORYDETAIL = 6;

    private static final int LAYOUT_PNACTIVITYBRIDGENETWORKCHOICE = 7;

    private static final int LAYOUT_PNACTIVITYBRIDGETOKENCHOICE = 8;

    private static final int LAYOUT_PNACTIVITYBROWSERSEARCH = 9;

    private static final int LAYOUT_PNACTIVITYCOMMONDIALOG = 10;

    private static final int LAYOUT_PNACTIVITYCONNECTEDSITE = 11;

    private static final int LAYOUT_PNACTIVITYCURRENCY = 12;

    private static final int LAYOUT_PNACTIVITYDEEPBROWSER = 13;

    private static final int LAYOUT_PNACTIVITYDEVELOPER = 14;

    private static final int LAYOUT_PNACTIVITYEXPERIMENTAL = 15;

    private static final int LAYOUT_PNACTIVITYFRAGMENTCONTAINERWALLETMAIN = 16;

    private static final int LAYOUT_PNACTIVITYHIDDENTOKEN = 17;

    private static final int LAYOUT_PNACTIVITYLANGUAGE = 18;

    private static final int LAYOUT_PNACTIVITYMANAGEWALLET = 19;

    private static final int LAYOUT_PNACTIVITYNEWADDRESS = 20;

    private static final int LAYOUT_PNACTIVITYPRIVATEKEYLOGIN = 21;

    private static final int LAYOUT_PNACTIVITYPRIVATEKEYLOGINSELECTCHAIN = 22;

    private static final int LAYOUT_PNACTIVITYSCANQR = 23;

    private static final int LAYOUT_PNACTIVITYSETGAS = 24;

    private static final int LAYOUT_PNACTIVITYSETTING = 25;

    private static final int LAYOUT_PNACTIVITYSWAP = 26;

    private static final int LAYOUT_PNACTIVITYWALLETCHOICETOKENS = 27;

    private static final int LAYOUT_PNACTIVITYWALLETMAIN = 28;

    private static final int LAYOUT_PNACTIVITYWALLETNFTDETAIL = 29;

    private static final int LAYOUT_PNACTIVITYWALLETNFTMANAGE = 30;

    private static final int LAYOUT_PNACTIVITYWALLETSEARCHTOKENS = 31;

    private static final int LAYOUT_PNACTIVITYWALLETSEND = 32;

    private static final int LAYOUT_PNACTIVITYWALLETTOKENDETAIL = 33;

    private static final int LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAIL = 34;

    private static final int LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAILEVM = 35;

    /**
     * 36 to 39 are the pn_batch_* layouts. They fall between the activity and dialog groups only
     * because of where their names sort, even though two of them end in activity and two in
     * fragment.
     */
    private static final int LAYOUT_PNBATCHOPERATECONFIRMACTIVITY = 36;

    private static final int LAYOUT_PNBATCHSENDCHOICEACTIVITY = 37;

    private static final int LAYOUT_PNBATCHSENDNFTCHOICEFRAGMENT = 38;

    private static final int LAYOUT_PNBATCHSENDTOKENCHOICEFRAGMENT = 39;

    /**
     * 40 to 43 are the pn_dialog_* layouts, handled in the first switch block like every number
     * from 1 to 50.
     */
    private static final int LAYOUT_PNDIALOGDISCONNECT = 40;

    private static final int LAYOUT_PNDIALOGFRAGMENTTOKENOPT = 41;

    private static final int LAYOUT_PNDIALOGNEWADDRESS = 42;

    private static final int LAYOUT_PNDIALOGNORMAL = 43;

    /**
     * 44 to 86 are the pn_fragment_* layouts. This group crosses the first threshold, so 44 to 50
     * are resolved in the first switch block and 51 to 86 in the second.
     */
    private static final int LAYOUT_PNFRAGMENTAADEPLOY = 44;

    private static final int LAYOUT_PNFRAGMENTAAFEECHOICE = 45;

    private static final int LAYOUT_PNFRAGMENTADDWALLET = 46;

    private static final int LAYOUT_PNFRAGMENTADDWALLETCHOOSE = 47;

    private static final int LAYOUT_PNFRAGMENTADDRESSBOOK = 48;

    private static final int LAYOUT_PNFRAGMENTADDRESSWALLET = 49;

    /**
     * 50 is the highest number the first switch block handles. getDataBinder enters its second
     * block only when the number is above 50, so a case for 50 or lower placed there would never
     * be reached.
     */
    private static final int LAYOUT_PNFRAGMENTBINANCENOTINSTALL = 50;

    /**
     * 51 is the first number of the second switch block. An id that maps here first passes the
     * first block's tag check, matches none of its cases, and is then resolved by the block
     * guarded with "> 50".
     */
    private static final int LAYOUT_PNFRAGMENTCHAINCHANGE = 51;

    private static final int LAYOUT_PNFRAGMENTCHANGEWALLETNAME = 52;

    private static final int LAYOUT_PNFRAGMENTCHANGEWALLETNAMEEDIT = 53;

    private static final int LAYOUT_PNFRAGMENTCONNECTAPPROVE = 54;

    private static final int LAYOUT_PNFRAGMENTCONNECTSECONDADAPTER = 55;

    private static final int LAYOUT_PNFRAGMENTCONNECTSWITCHCHAIN = 56;

    private static final int LAYOUT_PNFRAGMENTDEEPBROWSER = 57;

    private static final int LAYOUT_PNFRAGMENTDEEPBROWSERERROR = 58;

    private static final int LAYOUT_PNFRAGMENTDELETEPRIVATEKEYCONFIRM = 59;

    private static final int LAYOUT_PNFRAGMENTEXPORTPRIVATEKEY = 60;

    private static final int LAYOUT_PNFRAGMENTLOGINOPT = 61;

    private static final int LAYOUT_PNFRAGMENTSWAP = 62;

    private static final int LAYOUT_PNFRAGMENTSWAPCHOICEDIALOG = 63;

    private static final int LAYOUT_PNFRAGMENTSWAPCONFIRMDIALOG = 64;

    private static final int LAYOUT_PNFRAGMENTSWAPTIPSDIALOG = 65;

    private static final int LAYOUT_PNFRAGMENTTRANSCONFIRM = 66;

    private static final int LAYOUT_PNFRAGMENTTRANSACTIONSUBMITTEDDIALOG = 67;

    private static final int LAYOUT_PNFRAGMENTWALLETACTIVITY = 68;

    private static final int LAYOUT_PNFRAGMENTWALLETCONNECTQR = 69;

    private static final int LAYOUT_PNFRAGMENTWALLETCONNECTTAB = 70;

    private static final int LAYOUT_PNFRAGMENTWALLETCONNECTWCWALLET = 71;

    private static final int LAYOUT_PNFRAGMENTWALLETEVMSEND = 72;

    private static final int LAYOUT_PNFRAGMENTWALLETMAIN = 73;

    private static final int LAYOUT_PNFRAGMENTWALLETMAINSKELETON = 74;

    private static final int LAYOUT_PNFRAGMENTWALLETNFTDETAILEVM = 75;

    private static final int LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDEVM = 76;

    private static final int LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDSOL = 77;

    private static final int LAYOUT_PNFRAGMENTWALLETNFTDETAILSOL = 78;

    private static final int LAYOUT_PNFRAGMENTWALLETNFTS = 79;

    private static final int LAYOUT_PNFRAGMENTWALLETRECEIVE = 80;

    private static final int LAYOUT_PNFRAGMENTWALLETSOLSEND = 81;

    private static final int LAYOUT_PNFRAGMENTWALLETTOKENDETAILEVM = 82;

    private static final int LAYOUT_PNFRAGMENTWALLETTOKENDETAILSOL = 83;

    private static final int LAYOUT_PNFRAGMENTWALLETTOKENTRANSFILTER = 84;

    private static final int LAYOUT_PNFRAGMENTWALLETTOKENS = 85;

    private static final int LAYOUT_PNFRAGMENTWALLETTOOL = 86;

    /**
     * 87 to 123 are the pn_item_* layouts. Those up to 100 are resolved in the second switch block
     * and those from 101 in the third.
     */
    private static final int LAYOUT_PNITEMADDRESS = 87;

    private static final int LAYOUT_PNITEMAPPEARENCEFOLLOWSYSTEM = 88;

    private static final int LAYOUT_PNITEMAPPEARENCEUSERSETTING = 89;

    private static final int LAYOUT_PNITEMBATCHSENDCHOICENFT = 90;

    private static final int LAYOUT_PNITEMBATCHSENDCHOICETOKEN = 91;

    private static final int LAYOUT_PNITEMBATCHSENDCONFIRMTOKEN = 92;

    private static final int LAYOUT_PNITEMBRIDGECHOICETOKEN = 93;

    private static final int LAYOUT_PNITEMBRIDGEHISTORY = 94;

    private static final int LAYOUT_PNITEMCHAINCHANGE = 95;

    private static final int LAYOUT_PNITEMCONNECTEDSITE = 96;

    private static final int LAYOUT_PNITEMCURRENCY = 97;

    private static final int LAYOUT_PNITEMDID = 98;

    private static final int LAYOUT_PNITEMLANGUAGE = 99;

    /**
     * 100 is the highest number the second switch block holds; its guard is "> 50", so in
     * principle it would also accept larger numbers, but none of its cases go past 100.
     */
    private static final int LAYOUT_PNITEMSECONDORYWALLETADAPTER = 100;

    /**
     * 101 is the first number that reaches the third switch block. It enters all three blocks,
     * reads the tag in each, and matches a case only in the last one, guarded with "> 100".
     */
    private static final int LAYOUT_PNITEMSMARTACCOUNT = 101;

    private static final int LAYOUT_PNITEMTRANSEVMSKELETON = 102;

    private static final int LAYOUT_PNITEMTRANSTYPENFT = 103;

    private static final int LAYOUT_PNITEMTRANSTYPETOKEN = 104;

    private static final int LAYOUT_PNITEMWALLET = 105;

    private static final int LAYOUT_PNITEMWALLETACTIVITYEVM = 106;

    private static final int LAYOUT_PNITEMWALLETACTIVITYSOL = 107;

    private static final int LAYOUT_PNITEMWALLETACTIVITYTITLE = 108;

    private static final int LAYOUT_PNITEMWALLETADDRESS = 109;

    private static final int LAYOUT_PNITEMWALLETADDRESSMYWALLETS = 110;

    private static final int LAYOUT_PNITEMWALLETCHOICESWAPTOKEN = 111;

    private static final int LAYOUT_PNITEMWALLETCHOICETOKEN = 112;

    private static final int LAYOUT_PNITEMWALLETHIDDENTOKEN = 113;

    private static final int LAYOUT_PNITEMWALLETNFT = 114;

    private static final int LAYOUT_PNITEMWALLETPARTICLELOGIN = 115;

    private static final int LAYOUT_PNITEMWALLETPNLOGIN = 116;

    private static final int LAYOUT_PNITEMWALLETSEARCHADDEDTOKEN = 117;

    private static final int LAYOUT_PNITEMWALLETSEARCHTOKEN = 118;

    private static final int LAYOUT_PNITEMWALLETSEARCHTOKENTITLE = 119;

    private static final int LAYOUT_PNITEMWALLETTITLE = 120;

    private static final int LAYOUT_PNITEMWALLETTOKEN = 121;

    private static final int LAYOUT_PNITEMWALLETTOKENTRANS = 122;

    private static final int LAYOUT_PNITEMWALLETTOKENTRANSEVM = 123;

    /**
     * 124 to 127 are the single pn_switch_view layout and the three pn_view_* layouts, all in the
     * third switch block.
     */
    private static final int LAYOUT_PNSWITCHVIEW = 124;

    private static final int LAYOUT_PNVIEWCENTERNORECORD = 125;

    private static final int LAYOUT_PNVIEWNORECORD = 126;

    /**
     * 127 is the highest local number. It equals the capacity given to layoutIds and the number of
     * put calls, so filling the table never forces the array to grow.
     */
    private static final int LAYOUT_PNVIEWNORECORDCENTER = 127;

    // Maps layout resource ids to the local indices used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(127);

    static {
        // Keys are the R.layout resource ids and values are the local numbers above. Order does
        // not matter for lookups because SparseIntArray keeps its keys sorted itself. If two
        // R.layout fields ever shared an id, the later put would overwrite the earlier one and the
        // first layout could no longer be resolved.
        layoutIds.put(R.layout.pn_activity_add_custom_token, LAYOUT_PNACTIVITYADDCUSTOMTOKEN);
        layoutIds.put(R.layout.pn_activity_address_book, LAYOUT_PNACTIVITYADDRESSBOOK);
        layoutIds.put(R.layout.pn_activity_appearence, LAYOUT_PNACTIVITYAPPEARENCE);
        layoutIds.put(R.layout.pn_activity_bridge, LAYOUT_PNACTIVITYBRIDGE);
        layoutIds.put(R.layout.pn_activity_bridge_history, LAYOUT_PNACTIVITYBRIDGEHISTORY);
        layoutIds.put(R.layout.pn_activity_bridge_history_detail, LAYOUT_PNACTIVITYBRIDGEHISTORYDETAIL);
        layoutIds.put(R.layout.pn_activity_bridge_network_choice, LAYOUT_PNACTIVITYBRIDGENETWORKCHOICE);
        layoutIds.put(R.layout.pn_activity_bridge_token_choice, LAYOUT_PNACTIVITYBRIDGETOKENCHOICE);
        layoutIds.put(R.layout.pn_activity_browser_search, LAYOUT_PNACTIVITYBROWSERSEARCH);
        layoutIds.put(R.layout.pn_activity_common_dialog, LAYOUT_PNACTIVITYCOMMONDIALOG);
        layoutIds.put(R.layout.pn_activity_connected_site, LAYOUT_PNACTIVITYCONNECTEDSITE);
        layoutIds.put(R.layout.pn_activity_currency, LAYOUT_PNACTIVITYCURRENCY);
        layoutIds.put(R.layout.pn_activity_deep_browser, LAYOUT_PNACTIVITYDEEPBROWSER);
        layoutIds.put(R.layout.pn_activity_developer, LAYOUT_PNACTIVITYDEVELOPER);
        layoutIds.put(R.layout.pn_activity_experimental, LAYOUT_PNACTIVITYEXPERIMENTAL);
        layoutIds.put(R.layout.pn_activity_fragment_container_wallet_main, LAYOUT_PNACTIVITYFRAGMENTCONTAINERWALLETMAIN);
        layoutIds.put(R.layout.pn_activity_hidden_token, LAYOUT_PNACTIVITYHIDDENTOKEN);
        layoutIds.put(R.layout.pn_activity_language, LAYOUT_PNACTIVITYLANGUAGE);
        layoutIds.put(R.layout.pn_activity_manage_wallet, LAYOUT_PNACTIVITYMANAGEWALLET);
        layoutIds.put(R.layout.pn_activity_new_address, LAYOUT_PNACTIVITYNEWADDRESS);
        layoutIds.put(R.layout.pn_activity_private_key_login, LAYOUT_PNACTIVITYPRIVATEKEYLOGIN);
        layoutIds.put(R.layout.pn_activity_private_key_login_select_chain, LAYOUT_PNACTIVITYPRIVATEKEYLOGINSELECTCHAIN);
        layoutIds.put(R.layout.pn_activity_scan_qr, LAYOUT_PNACTIVITYSCANQR);
        layoutIds.put(R.layout.pn_activity_set_gas, LAYOUT_PNACTIVITYSETGAS);
        layoutIds.put(R.layout.pn_activity_setting, LAYOUT_PNACTIVITYSETTING);
        layoutIds.put(R.layout.pn_activity_swap, LAYOUT_PNACTIVITYSWAP);
        layoutIds.put(R.layout.pn_activity_wallet_choice_tokens, LAYOUT_PNACTIVITYWALLETCHOICETOKENS);
        layoutIds.put(R.layout.pn_activity_wallet_main, LAYOUT_PNACTIVITYWALLETMAIN);
        layoutIds.put(R.layout.pn_activity_wallet_nft_detail, LAYOUT_PNACTIVITYWALLETNFTDETAIL);
        layoutIds.put(R.layout.pn_activity_wallet_nft_manage, LAYOUT_PNACTIVITYWALLETNFTMANAGE);
        layoutIds.put(R.layout.pn_activity_wallet_search_tokens, LAYOUT_PNACTIVITYWALLETSEARCHTOKENS);
        layoutIds.put(R.layout.pn_activity_wallet_send, LAYOUT_PNACTIVITYWALLETSEND);
        layoutIds.put(R.layout.pn_activity_wallet_token_detail, LAYOUT_PNACTIVITYWALLETTOKENDETAIL);
        layoutIds.put(R.layout.pn_activity_wallet_token_trans_detail, LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAIL);
        layoutIds.put(R.layout.pn_activity_wallet_token_trans_detail_evm, LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAILEVM);
        layoutIds.put(R.layout.pn_batch_operate_confirm_activity, LAYOUT_PNBATCHOPERATECONFIRMACTIVITY);
        layoutIds.put(R.layout.pn_batch_send_choice_activity, LAYOUT_PNBATCHSENDCHOICEACTIVITY);
        layoutIds.put(R.layout.pn_batch_send_nft_choice_fragment, LAYOUT_PNBATCHSENDNFTCHOICEFRAGMENT);
        layoutIds.put(R.layout.pn_batch_send_token_choice_fragment, LAYOUT_PNBATCHSENDTOKENCHOICEFRAGMENT);
        layoutIds.put(R.layout.pn_dialog_disconnect, LAYOUT_PNDIALOGDISCONNECT);
        layoutIds.put(R.layout.pn_dialog_fragment_token_opt, LAYOUT_PNDIALOGFRAGMENTTOKENOPT);
        layoutIds.put(R.layout.pn_dialog_new_address, LAYOUT_PNDIALOGNEWADDRESS);
        layoutIds.put(R.layout.pn_dialog_normal, LAYOUT_PNDIALOGNORMAL);
        // The two pn_fragment_aa* layouts sort ahead of pn_fragment_add_*, because the character
        // 'a' sorts before 'd'. That is why they hold 44 and 45 and not later numbers.
        layoutIds.put(R.layout.pn_fragment_aadeploy, LAYOUT_PNFRAGMENTAADEPLOY);
        layoutIds.put(R.layout.pn_fragment_aafee_choice, LAYOUT_PNFRAGMENTAAFEECHOICE);
        layoutIds.put(R.layout.pn_fragment_add_wallet, LAYOUT_PNFRAGMENTADDWALLET);
        layoutIds.put(R.layout.pn_fragment_add_wallet_choose, LAYOUT_PNFRAGMENTADDWALLETCHOOSE);
        layoutIds.put(R.layout.pn_fragment_address_book, LAYOUT_PNFRAGMENTADDRESSBOOK);
        layoutIds.put(R.layout.pn_fragment_address_wallet, LAYOUT_PNFRAGMENTADDRESSWALLET);
        layoutIds.put(R.layout.pn_fragment_binance_not_install, LAYOUT_PNFRAGMENTBINANCENOTINSTALL);
        // From this entry on, each value is above 50, so these layouts are resolved in the second
        // or third switch block and never in the first.
        layoutIds.put(R.layout.pn_fragment_chain_change, LAYOUT_PNFRAGMENTCHAINCHANGE);
        layoutIds.put(R.layout.pn_fragment_change_wallet_name, LAYOUT_PNFRAGMENTCHANGEWALLETNAME);
        layoutIds.put(R.layout.pn_fragment_change_wallet_name_edit, LAYOUT_PNFRAGMENTCHANGEWALLETNAMEEDIT);
        layoutIds.put(R.layout.pn_fragment_connect_approve, LAYOUT_PNFRAGMENTCONNECTAPPROVE);
        layoutIds.put(R.layout.pn_fragment_connect_second_adapter, LAYOUT_PNFRAGMENTCONNECTSECONDADAPTER);
        layoutIds.put(R.layout.pn_fragment_connect_switch_chain, LAYOUT_PNFRAGMENTCONNECTSWITCHCHAIN);
        layoutIds.put(R.layout.pn_fragment_deep_browser, LAYOUT_PNFRAGMENTDEEPBROWSER);
        layoutIds.put(R.layout.pn_fragment_deep_browser_error, LAYOUT_PNFRAGMENTDEEPBROWSERERROR);
        layoutIds.put(R.layout.pn_fragment_delete_private_key_confirm, LAYOUT_PNFRAGMENTDELETEPRIVATEKEYCONFIRM);
        layoutIds.put(R.layout.pn_fragment_export_private_key, LAYOUT_PNFRAGMENTEXPORTPRIVATEKEY);
        layoutIds.put(R.layout.pn_fragment_login_opt, LAYOUT_PNFRAGMENTLOGINOPT);
        layoutIds.put(R.layout.pn_fragment_swap, LAYOUT_PNFRAGMENTSWAP);
        layoutIds.put(R.layout.pn_fragment_swap_choice_dialog, LAYOUT_PNFRAGMENTSWAPCHOICEDIALOG);
        layoutIds.put(R.layout.pn_fragment_swap_confirm_dialog, LAYOUT_PNFRAGMENTSWAPCONFIRMDIALOG);
        layoutIds.put(R.layout.pn_fragment_swap_tips_dialog, LAYOUT_PNFRAGMENTSWAPTIPSDIALOG);
        layoutIds.put(R.layout.pn_fragment_trans_confirm, LAYOUT_PNFRAGMENTTRANSCONFIRM);
        layoutIds.put(R.layout.pn_fragment_transaction_submitted_dialog, LAYOUT_PNFRAGMENTTRANSACTIONSUBMITTEDDIALOG);
        layoutIds.put(R.layout.pn_fragment_wallet_activity, LAYOUT_PNFRAGMENTWALLETACTIVITY);
        layoutIds.put(R.layout.pn_fragment_wallet_connect_qr, LAYOUT_PNFRAGMENTWALLETCONNECTQR);
        layoutIds.put(R.layout.pn_fragment_wallet_connect_tab, LAYOUT_PNFRAGMENTWALLETCONNECTTAB);
        layoutIds.put(R.layout.pn_fragment_wallet_connect_wc_wallet, LAYOUT_PNFRAGMENTWALLETCONNECTWCWALLET);
        layoutIds.put(R.layout.pn_fragment_wallet_evm_send, LAYOUT_PNFRAGMENTWALLETEVMSEND);
        layoutIds.put(R.layout.pn_fragment_wallet_main, LAYOUT_PNFRAGMENTWALLETMAIN);
        layoutIds.put(R.layout.pn_fragment_wallet_main_skeleton, LAYOUT_PNFRAGMENTWALLETMAINSKELETON);
        layoutIds.put(R.layout.pn_fragment_wallet_nft_detail_evm, LAYOUT_PNFRAGMENTWALLETNFTDETAILEVM);
        layoutIds.put(R.layout.pn_fragment_wallet_nft_detail_send_evm, LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDEVM);
        layoutIds.put(R.layout.pn_fragment_wallet_nft_detail_send_sol, LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDSOL);
        layoutIds.put(R.layout.pn_fragment_wallet_nft_detail_sol, LAYOUT_PNFRAGMENTWALLETNFTDETAILSOL);
        layoutIds.put(R.layout.pn_fragment_wallet_nfts, LAYOUT_PNFRAGMENTWALLETNFTS);
        layoutIds.put(R.layout.pn_fragment_wallet_receive, LAYOUT_PNFRAGMENTWALLETRECEIVE);
        layoutIds.put(R.layout.pn_fragment_wallet_sol_send, LAYOUT_PNFRAGMENTWALLETSOLSEND);
        layoutIds.put(R.layout.pn_fragment_wallet_token_detail_evm, LAYOUT_PNFRAGMENTWALLETTOKENDETAILEVM);
        layoutIds.put(R.layout.pn_fragment_wallet_token_detail_sol, LAYOUT_PNFRAGMENTWALLETTOKENDETAILSOL);
        layoutIds.put(R.layout.pn_fragment_wallet_token_trans_filter, LAYOUT_PNFRAGMENTWALLETTOKENTRANSFILTER);
        layoutIds.put(R.layout.pn_fragment_wallet_tokens, LAYOUT_PNFRAGMENTWALLETTOKENS);
        layoutIds.put(R.layout.pn_fragment_wallet_tool, LAYOUT_PNFRAGMENTWALLETTOOL);
        layoutIds.put(R.layout.pn_item_address, LAYOUT_PNITEMADDRESS);
        layoutIds.put(R.layout.pn_item_appearence_follow_system, LAYOUT_PNITEMAPPEARENCEFOLLOWSYSTEM);
        layoutIds.put(R.layout.pn_item_appearence_user_setting, LAYOUT_PNITEMAPPEARENCEUSERSETTING);
        layoutIds.put(R.layout.pn_item_batch_send_choice_nft, LAYOUT_PNITEMBATCHSENDCHOICENFT);
        layoutIds.put(R.layout.pn_item_batch_send_choice_token, LAYOUT_PNITEMBATCHSENDCHOICETOKEN);
        layoutIds.put(R.layout.pn_item_batch_send_confirm_token, LAYOUT_PNITEMBATCHSENDCONFIRMTOKEN);
        layoutIds.put(R.layout.pn_item_bridge_choice_token, LAYOUT_PNITEMBRIDGECHOICETOKEN);
        layoutIds.put(R.layout.pn_item_bridge_history, LAYOUT_PNITEMBRIDGEHISTORY);
        layoutIds.put(R.layout.pn_item_chain_change, LAYOUT_PNITEMCHAINCHANGE);
        layoutIds.put(R.layout.pn_item_connected_site, LAYOUT_PNITEMCONNECTEDSITE);
        layoutIds.put(R.layout.pn_item_currency, LAYOUT_PNITEMCURRENCY);
        layoutIds.put(R.layout.pn_item_did, LAYOUT_PNITEMDID);
        layoutIds.put(R.layout.pn_item_language, LAYOUT_PNITEMLANGUAGE);
        layoutIds.put(R.layout.pn_item_secondory_wallet_adapter, LAYOUT_PNITEMSECONDORYWALLETADAPTER);
        // From this entry on, each value is above 100, so getDataBinder passes these layouts
        // through all three guards and resolves them only in the last switch block.
        layoutIds.put(R.layout.pn_item_smart_account, LAYOUT_PNITEMSMARTACCOUNT);
        layoutIds.put(R.layout.pn_item_trans_evm_skeleton, LAYOUT_PNITEMTRANSEVMSKELETON);
        layoutIds.put(R.layout.pn_item_trans_type_nft, LAYOUT_PNITEMTRANSTYPENFT);
        layoutIds.put(R.layout.pn_item_trans_type_token, LAYOUT_PNITEMTRANSTYPETOKEN);
        layoutIds.put(R.layout.pn_item_wallet, LAYOUT_PNITEMWALLET);
        layoutIds.put(R.layout.pn_item_wallet_activity_evm, LAYOUT_PNITEMWALLETACTIVITYEVM);
        layoutIds.put(R.layout.pn_item_wallet_activity_sol, LAYOUT_PNITEMWALLETACTIVITYSOL);
        layoutIds.put(R.layout.pn_item_wallet_activity_title, LAYOUT_PNITEMWALLETACTIVITYTITLE);
        layoutIds.put(R.layout.pn_item_wallet_address, LAYOUT_PNITEMWALLETADDRESS);
        layoutIds.put(R.layout.pn_item_wallet_address_my_wallets, LAYOUT_PNITEMWALLETADDRESSMYWALLETS);
        layoutIds.put(R.layout.pn_item_wallet_choice_swap_token, LAYOUT_PNITEMWALLETCHOICESWAPTOKEN);
        layoutIds.put(R.layout.pn_item_wallet_choice_token, LAYOUT_PNITEMWALLETCHOICETOKEN);
        layoutIds.put(R.layout.pn_item_wallet_hidden_token, LAYOUT_PNITEMWALLETHIDDENTOKEN);
        layoutIds.put(R.layout.pn_item_wallet_nft, LAYOUT_PNITEMWALLETNFT);
        layoutIds.put(R.layout.pn_item_wallet_particle_login, LAYOUT_PNITEMWALLETPARTICLELOGIN);
        layoutIds.put(R.layout.pn_item_wallet_pn_login, LAYOUT_PNITEMWALLETPNLOGIN);
        layoutIds.put(R.layout.pn_item_wallet_search_added_token, LAYOUT_PNITEMWALLETSEARCHADDEDTOKEN);
        layoutIds.put(R.layout.pn_item_wallet_search_token, LAYOUT_PNITEMWALLETSEARCHTOKEN);
        layoutIds.put(R.layout.pn_item_wallet_search_token_title, LAYOUT_PNITEMWALLETSEARCHTOKENTITLE);
        layoutIds.put(R.layout.pn_item_wallet_title, LAYOUT_PNITEMWALLETTITLE);
        layoutIds.put(R.layout.pn_item_wallet_token, LAYOUT_PNITEMWALLETTOKEN);
        layoutIds.put(R.layout.pn_item_wallet_token_trans, LAYOUT_PNITEMWALLETTOKENTRANS);
        layoutIds.put(R.layout.pn_item_wallet_token_trans_evm, LAYOUT_PNITEMWALLETTOKENTRANSEVM);
        layoutIds.put(R.layout.pn_switch_view, LAYOUT_PNSWITCHVIEW);
        layoutIds.put(R.layout.pn_view_center_no_record, LAYOUT_PNVIEWCENTERNORECORD);
        layoutIds.put(R.layout.pn_view_no_record, LAYOUT_PNVIEWNORECORD);
        // This is the last put. It makes 127 entries, which matches both the highest constant and
        // the capacity given to the SparseIntArray.
        layoutIds.put(R.layout.pn_view_no_record_center, LAYOUT_PNVIEWNORECORDCENTER);
    }

    /**
     * Returns a new list holding one new instance of each of four mappers: the androidx base
     * adapters mapper and the mappers in the api, auth and base packages. The data binding
     * library's merged mapper registers them as well, so when getDataBinder here returns null for
     * a layout it does not know, one of these can resolve it.
     */
    @Override
    public final List collectDependencies() {
        // The initial capacity of 4 equals the number of mappers added below, so the list does not
        // grow.
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zendetor.api.DataBinderMapperImpl());
        result.add(new com.zendetor.auth.DataBinderMapperImpl());
        result.add(new com.zendetor.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout with a single root. The local number decides the class, and
     * the root's tag must equal the one expected string for that layout. Example: an id that maps
     * to 73 passes the first guard, the tag is read and is non-null, but no case in the first
     * switch matches. It then passes "> 50", the tag is read again, and case 73 returns
     * WalletMainBinding2 if the tag is "layout/pn_fragment_wallet_main_0" or throws
     * IllegalArgumentException if it is anything else.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Looking up an id that is not in the table returns 0. Because all three guards below
        // require a number above 0, such an id goes straight to the final return null without the
        // view's tag ever being read.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Any mapped number passes this guard, so the null-tag check below runs for all 127
        // layouts, not only for those from 1 to 50. A number from 51 to 127 then falls through
        // this switch without matching a case.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag cannot be matched to a layout variant, so the method stops with a
            // RuntimeException instead of returning null. Returning null would let another mapper
            // try a layout that belongs to this module.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Holds cases 1 to 50 only. Each case either returns a new binding or throws, so
            // nothing that matches a case here reaches the later blocks.
            switch(localizedLayoutId) {
                // The pattern for every case: the string literal calls equals, so a tag that is
                // not a String, for example an Integer, never matches and ends in the exception.
                // Only the exact "_0" form of the name is accepted.
                case  LAYOUT_PNACTIVITYADDCUSTOMTOKEN: {
                    if ("layout/pn_activity_add_custom_token_0".equals(tag)) {
                        return new AddCustomTokenBindingImpl(component, view);
                    }
                    // The message includes the tag that was received, which shows which layout or
                    // variant the view actually came from when a binding is requested for the
                    // wrong root.
                    throw new IllegalArgumentException("The tag for pn_activity_add_custom_token is invalid. Received: " + tag);
                }
                // The class returned for a layout cannot be guessed from the layout's name: here
                // pn_activity_address_book builds AddressBookActivityBinding, while
                // pn_fragment_address_book, at 48, builds AddressBookBinding. Look up a layout's
                // class in this switch, not by its name.
                case  LAYOUT_PNACTIVITYADDRESSBOOK: {
                    if ("layout/pn_activity_address_book_0".equals(tag)) {
                        return new AddressBookActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_address_book is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYAPPEARENCE: {
                    if ("layout/pn_activity_appearence_0".equals(tag)) {
                        return new PnActivityAppearenceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_appearence is invalid. Received: " + tag);
                }
                // pn_activity_bridge builds SwapTokenBinding, while pn_activity_swap, at 26,
                // builds PnActivitySwapBinding. The pairing is defined only by this case.
                case  LAYOUT_PNACTIVITYBRIDGE: {
                    if ("layout/pn_activity_bridge_0".equals(tag)) {
                        return new SwapTokenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_bridge is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYBRIDGEHISTORY: {
                    if ("layout/pn_activity_bridge_history_0".equals(tag)) {
                        return new BridgeRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_bridge_history is invalid. Received: " + tag);
                }
                // The detail screen for bridge history returns TransDetailBindingImpl, whose name
                // does not share the layout's bridge_history_detail wording.
                case  LAYOUT_PNACTIVITYBRIDGEHISTORYDETAIL: {
                    if ("layout/pn_activity_bridge_history_detail_0".equals(tag)) {
                        return new TransDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_bridge_history_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYBRIDGENETWORKCHOICE: {
                    if ("layout/pn_activity_bridge_network_choice_0".equals(tag)) {
                        return new PoweredByBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_bridge_network_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYBRIDGETOKENCHOICE: {
                    if ("layout/pn_activity_bridge_token_choice_0".equals(tag)) {
                        return new NoRecordSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_bridge_token_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYBROWSERSEARCH: {
                    if ("layout/pn_activity_browser_search_0".equals(tag)) {
                        return new SearchViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_browser_search is invalid. Received: " + tag);
                }
                // pn_activity_common_dialog builds RelativeLayoutDataBinding, and
                // pn_activity_wallet_nft_detail, at 29, builds the similarly named
                // RelativeLayoutBinding. The two are separate classes chosen by separate cases.
                case  LAYOUT_PNACTIVITYCOMMONDIALOG: {
                    if ("layout/pn_activity_common_dialog_0".equals(tag)) {
                        return new RelativeLayoutDataBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_common_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYCONNECTEDSITE: {
                    if ("layout/pn_activity_connected_site_0".equals(tag)) {
                        return new RecordCenterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_connected_site is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYCURRENCY: {
                    if ("layout/pn_activity_currency_0".equals(tag)) {
                        return new ToolbarRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_currency is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYDEEPBROWSER: {
                    if ("layout/pn_activity_deep_browser_0".equals(tag)) {
                        return new RelativeRootBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_deep_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYDEVELOPER: {
                    if ("layout/pn_activity_developer_0".equals(tag)) {
                        return new SimpleLayoutBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_developer is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYEXPERIMENTAL: {
                    if ("layout/pn_activity_experimental_0".equals(tag)) {
                        return new ExperimentalSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_experimental is invalid. Received: " + tag);
                }
                // pn_activity_fragment_container_wallet_main returns PNDataBindingImpl, while
                // pn_activity_wallet_main, at 28, returns FragmentContainerBinding. The class
                // names are swapped in meaning compared with the layout names, so any change here
                // must follow the cases and not the names.
                case  LAYOUT_PNACTIVITYFRAGMENTCONTAINERWALLETMAIN: {
                    if ("layout/pn_activity_fragment_container_wallet_main_0".equals(tag)) {
                        return new PNDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_fragment_container_wallet_main is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYHIDDENTOKEN: {
                    if ("layout/pn_activity_hidden_token_0".equals(tag)) {
                        return new RecyclerViewToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_hidden_token is invalid. Received: " + tag);
                }
                // pn_activity_language builds ToolbarRecyclerViewBinding, and
                // pn_activity_currency, at 12, builds ToolbarRecyclerBinding. The two names differ
                // by only one word, so they are easy to confuse when editing.
                case  LAYOUT_PNACTIVITYLANGUAGE: {
                    if ("layout/pn_activity_language_0".equals(tag)) {
                        return new ToolbarRecyclerViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_language is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYMANAGEWALLET: {
                    if ("layout/pn_activity_manage_wallet_0".equals(tag)) {
                        return new ManageWalletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_manage_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYNEWADDRESS: {
                    if ("layout/pn_activity_new_address_0".equals(tag)) {
                        return new AddressBookEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_new_address is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYPRIVATEKEYLOGIN: {
                    if ("layout/pn_activity_private_key_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_private_key_login is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYPRIVATEKEYLOGINSELECTCHAIN: {
                    if ("layout/pn_activity_private_key_login_select_chain_0".equals(tag)) {
                        return new ChainSelectSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_private_key_login_select_chain is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYSCANQR: {
                    if ("layout/pn_activity_scan_qr_0".equals(tag)) {
                        return new QrScannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_scan_qr is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYSETGAS: {
                    if ("layout/pn_activity_set_gas_0".equals(tag)) {
                        return new PnActivitySetGasBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_set_gas is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYSETTING: {
                    if ("layout/pn_activity_setting_0".equals(tag)) {
                        return new SettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYSWAP: {
                    if ("layout/pn_activity_swap_0".equals(tag)) {
                        return new PnActivitySwapBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_swap is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYWALLETCHOICETOKENS: {
                    if ("layout/pn_activity_wallet_choice_tokens_0".equals(tag)) {
                        return new TokenSearchBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_wallet_choice_tokens is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYWALLETMAIN: {
                    if ("layout/pn_activity_wallet_main_0".equals(tag)) {
                        return new FragmentContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_wallet_main is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYWALLETNFTDETAIL: {
                    if ("layout/pn_activity_wallet_nft_detail_0".equals(tag)) {
                        return new RelativeLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_wallet_nft_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYWALLETNFTMANAGE: {
                    if ("layout/pn_activity_wallet_nft_manage_0".equals(tag)) {
                        return new NftSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_wallet_nft_manage is invalid. Received: " + tag);
                }
                // pn_activity_wallet_search_tokens builds NoRecordBinding, while
                // pn_fragment_address_wallet, at 49, builds NoRecordBindingImpl. These are two
                // distinct classes that differ only in the Impl suffix.
                case  LAYOUT_PNACTIVITYWALLETSEARCHTOKENS: {
                    if ("layout/pn_activity_wallet_search_tokens_0".equals(tag)) {
                        return new NoRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_wallet_search_tokens is invalid. Received: " + tag);
                }
                // pn_activity_wallet_send builds EmptyFrameBindingImpl, and
                // pn_batch_send_choice_activity, at 37, builds EmptyFrameBinding. Again the only
                // difference in the names is the suffix.
                case  LAYOUT_PNACTIVITYWALLETSEND: {
                    if ("layout/pn_activity_wallet_send_0".equals(tag)) {
                        return new EmptyFrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_wallet_send is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYWALLETTOKENDETAIL: {
                    if ("layout/pn_activity_wallet_token_detail_0".equals(tag)) {
                        return new ContainerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_wallet_token_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAIL: {
                    if ("layout/pn_activity_wallet_token_trans_detail_0".equals(tag)) {
                        return new PnActivityWalletTokenTransDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_wallet_token_trans_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_PNACTIVITYWALLETTOKENTRANSDETAILEVM: {
                    if ("layout/pn_activity_wallet_token_trans_detail_evm_0".equals(tag)) {
                        return new PnActivityWalletTokenTransDetailEvmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_activity_wallet_token_trans_detail_evm is invalid. Received: " + tag);
                }
                case  LAYOUT_PNBATCHOPERATECONFIRMACTIVITY: {
                    if ("layout/pn_batch_operate_confirm_activity_0".equals(tag)) {
                        return new AddressSendBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_batch_operate_confirm_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PNBATCHSENDCHOICEACTIVITY: {
                    if ("layout/pn_batch_send_choice_activity_0".equals(tag)) {
                        return new EmptyFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_batch_send_choice_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PNBATCHSENDNFTCHOICEFRAGMENT: {
                    if ("layout/pn_batch_send_nft_choice_fragment_0".equals(tag)) {
                        return new BatchSendNftChoiceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_batch_send_nft_choice_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PNBATCHSENDTOKENCHOICEFRAGMENT: {
                    if ("layout/pn_batch_send_token_choice_fragment_0".equals(tag)) {
                        return new PnBatchSendTokenChoiceFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_batch_send_token_choice_fragment is invalid. Received: " + tag);
                }
                // pn_dialog_disconnect returns ConnectSiteBinding2, and
                // pn_fragment_connect_switch_chain, at 56, returns ConnectSiteBinding. The
                // trailing digit is part of the class name and tells the two apart.
                case  LAYOUT_PNDIALOGDISCONNECT: {
                    if ("layout/pn_dialog_disconnect_0".equals(tag)) {
                        return new ConnectSiteBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_dialog_disconnect is invalid. Received: " + tag);
                }
                case  LAYOUT_PNDIALOGFRAGMENTTOKENOPT: {
                    if ("layout/pn_dialog_fragment_token_opt_0".equals(tag)) {
                        return new HiddenTokenInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_dialog_fragment_token_opt is invalid. Received: " + tag);
                }
                case  LAYOUT_PNDIALOGNEWADDRESS: {
                    if ("layout/pn_dialog_new_address_0".equals(tag)) {
                        return new SheetNameInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_dialog_new_address is invalid. Received: " + tag);
                }
                case  LAYOUT_PNDIALOGNORMAL: {
                    if ("layout/pn_dialog_normal_0".equals(tag)) {
                        return new CardDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_dialog_normal is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTAADEPLOY: {
                    if ("layout/pn_fragment_aadeploy_0".equals(tag)) {
                        return new DeployDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_aadeploy is invalid. Received: " + tag);
                }
                // pn_fragment_aafee_choice builds SendTokenBindingImpl, while
                // pn_fragment_wallet_sol_send, at 81, builds SendTokenBinding in the second switch
                // block.
                case  LAYOUT_PNFRAGMENTAAFEECHOICE: {
                    if ("layout/pn_fragment_aafee_choice_0".equals(tag)) {
                        return new SendTokenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_aafee_choice is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTADDWALLET: {
                    if ("layout/pn_fragment_add_wallet_0".equals(tag)) {
                        return new WalletConnectLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_add_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTADDWALLETCHOOSE: {
                    if ("layout/pn_fragment_add_wallet_choose_0".equals(tag)) {
                        return new WalletProviderListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_add_wallet_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTADDRESSBOOK: {
                    if ("layout/pn_fragment_address_book_0".equals(tag)) {
                        return new AddressBookBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_address_book is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTADDRESSWALLET: {
                    if ("layout/pn_fragment_address_wallet_0".equals(tag)) {
                        return new NoRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_address_wallet is invalid. Received: " + tag);
                }
                // 50 is the last case of the first block. A number above it leaves this switch
                // without a match and goes on to the "> 50" block.
                case  LAYOUT_PNFRAGMENTBINANCENOTINSTALL: {
                    if ("layout/pn_fragment_binance_not_install_0".equals(tag)) {
                        return new BinanceInstallBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_binance_not_install is invalid. Received: " + tag);
                }
            }
        }
        // Only numbers from 51 to 127 get here, because any match from 1 to 50 has already
        // returned or thrown. The tag is read and checked for null again even though the first
        // block has already done so; the second read returns the same tag.
        if(localizedLayoutId > 50) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Holds cases 51 to 100. A number from 101 to 127 passes the guard, matches nothing
            // and falls through to the third block.
            switch(localizedLayoutId) {
                // This is the first case whose number is above 50. The cases in this block use the
                // same tag check as the first block.
                case  LAYOUT_PNFRAGMENTCHAINCHANGE: {
                    if ("layout/pn_fragment_chain_change_0".equals(tag)) {
                        return new PnFragmentChainChangeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_chain_change is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTCHANGEWALLETNAME: {
                    if ("layout/pn_fragment_change_wallet_name_0".equals(tag)) {
                        return new WalletDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_change_wallet_name is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTCHANGEWALLETNAMEEDIT: {
                    if ("layout/pn_fragment_change_wallet_name_edit_0".equals(tag)) {
                        return new WalletNameEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_change_wallet_name_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTCONNECTAPPROVE: {
                    if ("layout/pn_fragment_connect_approve_0".equals(tag)) {
                        return new ConnectDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_connect_approve is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTCONNECTSECONDADAPTER: {
                    if ("layout/pn_fragment_connect_second_adapter_0".equals(tag)) {
                        return new SecondaryListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_connect_second_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTCONNECTSWITCHCHAIN: {
                    if ("layout/pn_fragment_connect_switch_chain_0".equals(tag)) {
                        return new ConnectSiteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_connect_switch_chain is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTDEEPBROWSER: {
                    if ("layout/pn_fragment_deep_browser_0".equals(tag)) {
                        return new PnFragmentDeepBrowserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_deep_browser is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTDEEPBROWSERERROR: {
                    if ("layout/pn_fragment_deep_browser_error_0".equals(tag)) {
                        return new PnFragmentDeepBrowserErrorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_deep_browser_error is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTDELETEPRIVATEKEYCONFIRM: {
                    if ("layout/pn_fragment_delete_private_key_confirm_0".equals(tag)) {
                        return new DeleteDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_delete_private_key_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTEXPORTPRIVATEKEY: {
                    if ("layout/pn_fragment_export_private_key_0".equals(tag)) {
                        return new PnFragmentExportPrivateKeyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_export_private_key is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTLOGINOPT: {
                    if ("layout/pn_fragment_login_opt_0".equals(tag)) {
                        return new LoginOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_login_opt is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTSWAP: {
                    if ("layout/pn_fragment_swap_0".equals(tag)) {
                        return new PnFragmentSwapBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_swap is invalid. Received: " + tag);
                }
                // The pn_fragment_swap_choice_dialog layout builds GasMultiplierDialogBinding, so
                // code that checks for that class gets it from this case and not from a layout
                // named for gas.
                case  LAYOUT_PNFRAGMENTSWAPCHOICEDIALOG: {
                    if ("layout/pn_fragment_swap_choice_dialog_0".equals(tag)) {
                        return new GasMultiplierDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_swap_choice_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTSWAPCONFIRMDIALOG: {
                    if ("layout/pn_fragment_swap_confirm_dialog_0".equals(tag)) {
                        return new SwapInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_swap_confirm_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTSWAPTIPSDIALOG: {
                    if ("layout/pn_fragment_swap_tips_dialog_0".equals(tag)) {
                        return new TitleContentCloseBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_swap_tips_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTTRANSCONFIRM: {
                    if ("layout/pn_fragment_trans_confirm_0".equals(tag)) {
                        return new TransferDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_trans_confirm is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTTRANSACTIONSUBMITTEDDIALOG: {
                    if ("layout/pn_fragment_transaction_submitted_dialog_0".equals(tag)) {
                        return new TransactionTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_transaction_submitted_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETACTIVITY: {
                    if ("layout/pn_fragment_wallet_activity_0".equals(tag)) {
                        return new RecordListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_activity is invalid. Received: " + tag);
                }
                // The three wallet-connect layouts at 69, 70 and 71 build QrCodeBinding,
                // QrCodeDialogBinding and QrCodeBindingImpl. These are three different classes, so
                // a caller that casts the result has to expect the one for its own layout.
                case  LAYOUT_PNFRAGMENTWALLETCONNECTQR: {
                    if ("layout/pn_fragment_wallet_connect_qr_0".equals(tag)) {
                        return new QrCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_connect_qr is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETCONNECTTAB: {
                    if ("layout/pn_fragment_wallet_connect_tab_0".equals(tag)) {
                        return new QrCodeDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_connect_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETCONNECTWCWALLET: {
                    if ("layout/pn_fragment_wallet_connect_wc_wallet_0".equals(tag)) {
                        return new QrCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_connect_wc_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETEVMSEND: {
                    if ("layout/pn_fragment_wallet_evm_send_0".equals(tag)) {
                        return new PnFragmentWalletEvmSendBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_evm_send is invalid. Received: " + tag);
                }
                // This is the case from the worked example on getDataBinder: 73 returns
                // WalletMainBinding2 only for the exact "layout/pn_fragment_wallet_main_0" tag.
                case  LAYOUT_PNFRAGMENTWALLETMAIN: {
                    if ("layout/pn_fragment_wallet_main_0".equals(tag)) {
                        return new WalletMainBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_main is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETMAINSKELETON: {
                    if ("layout/pn_fragment_wallet_main_skeleton_0".equals(tag)) {
                        return new SkeletonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_main_skeleton is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETNFTDETAILEVM: {
                    if ("layout/pn_fragment_wallet_nft_detail_evm_0".equals(tag)) {
                        return new PnFragmentWalletNftDetailEvmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_nft_detail_evm is invalid. Received: " + tag);
                }
                // The EVM send-detail layout builds NftDetailBinding2, while the SOL detail layout
                // at 78 builds NftDetailBinding. The digit, not the chain named in the layout,
                // tells the two apart.
                case  LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDEVM: {
                    if ("layout/pn_fragment_wallet_nft_detail_send_evm_0".equals(tag)) {
                        return new NftDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_nft_detail_send_evm is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETNFTDETAILSENDSOL: {
                    if ("layout/pn_fragment_wallet_nft_detail_send_sol_0".equals(tag)) {
                        return new PnFragmentWalletNftDetailSendSolBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_nft_detail_send_sol is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETNFTDETAILSOL: {
                    if ("layout/pn_fragment_wallet_nft_detail_sol_0".equals(tag)) {
                        return new NftDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_nft_detail_sol is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETNFTS: {
                    if ("layout/pn_fragment_wallet_nfts_0".equals(tag)) {
                        return new SmartRefreshBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_nfts is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETRECEIVE: {
                    if ("layout/pn_fragment_wallet_receive_0".equals(tag)) {
                        return new DepositBinanceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_receive is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETSOLSEND: {
                    if ("layout/pn_fragment_wallet_sol_send_0".equals(tag)) {
                        return new SendTokenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_sol_send is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETTOKENDETAILEVM: {
                    if ("layout/pn_fragment_wallet_token_detail_evm_0".equals(tag)) {
                        return new TokenDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_token_detail_evm is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETTOKENDETAILSOL: {
                    if ("layout/pn_fragment_wallet_token_detail_sol_0".equals(tag)) {
                        return new PnFragmentWalletTokenDetailSolBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_token_detail_sol is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETTOKENTRANSFILTER: {
                    if ("layout/pn_fragment_wallet_token_trans_filter_0".equals(tag)) {
                        return new PnFragmentWalletTokenTransFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_token_trans_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETTOKENS: {
                    if ("layout/pn_fragment_wallet_tokens_0".equals(tag)) {
                        return new RefreshListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_tokens is invalid. Received: " + tag);
                }
                case  LAYOUT_PNFRAGMENTWALLETTOOL: {
                    if ("layout/pn_fragment_wallet_tool_0".equals(tag)) {
                        return new PnFragmentWalletToolBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_fragment_wallet_tool is invalid. Received: " + tag);
                }
                // pn_item_address builds DidCardBinding, and pn_item_did, at 98, builds
                // PnItemDidBinding. The card class belongs to the address item, not the did item.
                case  LAYOUT_PNITEMADDRESS: {
                    if ("layout/pn_item_address_0".equals(tag)) {
                        return new DidCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_address is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMAPPEARENCEFOLLOWSYSTEM: {
                    if ("layout/pn_item_appearence_follow_system_0".equals(tag)) {
                        return new PnItemAppearenceFollowSystemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_appearence_follow_system is invalid. Received: " + tag);
                }
                // pn_item_appearence_user_setting returns ChainItemBinding, and
                // pn_item_chain_change, at 95, returns ChainItemBinding2. Both names refer to
                // chains even though only one of the layouts does.
                case  LAYOUT_PNITEMAPPEARENCEUSERSETTING: {
                    if ("layout/pn_item_appearence_user_setting_0".equals(tag)) {
                        return new ChainItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_appearence_user_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMBATCHSENDCHOICENFT: {
                    if ("layout/pn_item_batch_send_choice_nft_0".equals(tag)) {
                        return new NftAmountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_batch_send_choice_nft is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMBATCHSENDCHOICETOKEN: {
                    if ("layout/pn_item_batch_send_choice_token_0".equals(tag)) {
                        return new AmountInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_batch_send_choice_token is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMBATCHSENDCONFIRMTOKEN: {
                    if ("layout/pn_item_batch_send_confirm_token_0".equals(tag)) {
                        return new AmountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_batch_send_confirm_token is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMBRIDGECHOICETOKEN: {
                    if ("layout/pn_item_bridge_choice_token_0".equals(tag)) {
                        return new TokenAmountItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_bridge_choice_token is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMBRIDGEHISTORY: {
                    if ("layout/pn_item_bridge_history_0".equals(tag)) {
                        return new TransItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_bridge_history is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMCHAINCHANGE: {
                    if ("layout/pn_item_chain_change_0".equals(tag)) {
                        return new ChainItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_chain_change is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMCONNECTEDSITE: {
                    if ("layout/pn_item_connected_site_0".equals(tag)) {
                        return new WalletConnectItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_connected_site is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMCURRENCY: {
                    if ("layout/pn_item_currency_0".equals(tag)) {
                        return new CurrencySelectItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_currency is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMDID: {
                    if ("layout/pn_item_did_0".equals(tag)) {
                        return new PnItemDidBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_did is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMLANGUAGE: {
                    if ("layout/pn_item_language_0".equals(tag)) {
                        return new LanguageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_language is invalid. Received: " + tag);
                }
                // 100 is the last case of the second block. A number above it leaves this switch
                // without a match and reaches the "> 100" guard.
                case  LAYOUT_PNITEMSECONDORYWALLETADAPTER: {
                    if ("layout/pn_item_secondory_wallet_adapter_0".equals(tag)) {
                        return new PnItemSecondoryWalletAdapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_secondory_wallet_adapter is invalid. Received: " + tag);
                }
            }
        }
        // Only numbers from 101 to 127 get here. For these the tag has now been read three times,
        // once per block, and is checked for null each time.
        if(localizedLayoutId > 100) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // This is the first case whose number is above 100. Every case in this block
                // follows the same tag check as the blocks above.
                case  LAYOUT_PNITEMSMARTACCOUNT: {
                    if ("layout/pn_item_smart_account_0".equals(tag)) {
                        return new PnItemSmartAccountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_smart_account is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMTRANSEVMSKELETON: {
                    if ("layout/pn_item_trans_evm_skeleton_0".equals(tag)) {
                        return new TokenIconBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_trans_evm_skeleton is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMTRANSTYPENFT: {
                    if ("layout/pn_item_trans_type_nft_0".equals(tag)) {
                        return new PnItemTransTypeNftBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_trans_type_nft is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMTRANSTYPETOKEN: {
                    if ("layout/pn_item_trans_type_token_0".equals(tag)) {
                        return new TransUiAmountBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_trans_type_token is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLET: {
                    if ("layout/pn_item_wallet_0".equals(tag)) {
                        return new PnItemWalletBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETACTIVITYEVM: {
                    if ("layout/pn_item_wallet_activity_evm_0".equals(tag)) {
                        return new TransInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_activity_evm is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETACTIVITYSOL: {
                    if ("layout/pn_item_wallet_activity_sol_0".equals(tag)) {
                        return new TransactionItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_activity_sol is invalid. Received: " + tag);
                }
                // pn_item_wallet_activity_title builds WalletTitleBinding, and
                // pn_item_wallet_title, at 120, builds WalletTitleBinding2.
                case  LAYOUT_PNITEMWALLETACTIVITYTITLE: {
                    if ("layout/pn_item_wallet_activity_title_0".equals(tag)) {
                        return new WalletTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_activity_title is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETADDRESS: {
                    if ("layout/pn_item_wallet_address_0".equals(tag)) {
                        return new AddressBookItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_address is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETADDRESSMYWALLETS: {
                    if ("layout/pn_item_wallet_address_my_wallets_0".equals(tag)) {
                        return new PnItemWalletAddressMyWalletsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_address_my_wallets is invalid. Received: " + tag);
                }
                // pn_item_wallet_choice_swap_token builds TokenAmountItemBinding, while
                // pn_item_bridge_choice_token, at 93, builds TokenAmountItemBinding2.
                case  LAYOUT_PNITEMWALLETCHOICESWAPTOKEN: {
                    if ("layout/pn_item_wallet_choice_swap_token_0".equals(tag)) {
                        return new TokenAmountItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_choice_swap_token is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETCHOICETOKEN: {
                    if ("layout/pn_item_wallet_choice_token_0".equals(tag)) {
                        return new PnItemWalletChoiceTokenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_choice_token is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETHIDDENTOKEN: {
                    if ("layout/pn_item_wallet_hidden_token_0".equals(tag)) {
                        return new PnItemWalletHiddenTokenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_hidden_token is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETNFT: {
                    if ("layout/pn_item_wallet_nft_0".equals(tag)) {
                        return new PnItemWalletNftBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_nft is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETPARTICLELOGIN: {
                    if ("layout/pn_item_wallet_particle_login_0".equals(tag)) {
                        return new WalletItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_particle_login is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETPNLOGIN: {
                    if ("layout/pn_item_wallet_pn_login_0".equals(tag)) {
                        return new CardViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_pn_login is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETSEARCHADDEDTOKEN: {
                    if ("layout/pn_item_wallet_search_added_token_0".equals(tag)) {
                        return new TokenItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_search_added_token is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETSEARCHTOKEN: {
                    if ("layout/pn_item_wallet_search_token_0".equals(tag)) {
                        return new PnItemWalletSearchTokenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_search_token is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETSEARCHTOKENTITLE: {
                    if ("layout/pn_item_wallet_search_token_title_0".equals(tag)) {
                        return new TokenSymbolBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_search_token_title is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETTITLE: {
                    if ("layout/pn_item_wallet_title_0".equals(tag)) {
                        return new WalletTitleBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_title is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETTOKEN: {
                    if ("layout/pn_item_wallet_token_0".equals(tag)) {
                        return new TokenInfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_token is invalid. Received: " + tag);
                }
                // pn_item_wallet_token_trans builds TransInfoItemBinding2, while
                // pn_item_wallet_activity_evm, at 106, builds TransInfoItemBinding, and the _evm
                // variant of this layout, at 123, builds TransactionInfoBinding.
                case  LAYOUT_PNITEMWALLETTOKENTRANS: {
                    if ("layout/pn_item_wallet_token_trans_0".equals(tag)) {
                        return new TransInfoItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_token_trans is invalid. Received: " + tag);
                }
                case  LAYOUT_PNITEMWALLETTOKENTRANSEVM: {
                    if ("layout/pn_item_wallet_token_trans_evm_0".equals(tag)) {
                        return new TransactionInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_item_wallet_token_trans_evm is invalid. Received: " + tag);
                }
                case  LAYOUT_PNSWITCHVIEW: {
                    if ("layout/pn_switch_view_0".equals(tag)) {
                        return new PnSwitchViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_switch_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PNVIEWCENTERNORECORD: {
                    if ("layout/pn_view_center_no_record_0".equals(tag)) {
                        return new EmptyStateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_view_center_no_record is invalid. Received: " + tag);
                }
                case  LAYOUT_PNVIEWNORECORD: {
                    if ("layout/pn_view_no_record_0".equals(tag)) {
                        return new PnViewNoRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_view_no_record is invalid. Received: " + tag);
                }
                // 127 is the last case and the highest local number. Adding a layout above it
                // needs a new constant, a put in the static block and a case in this block, since
                // its guard "> 100" already admits larger numbers.
                case  LAYOUT_PNVIEWNORECORDCENTER: {
                    if ("layout/pn_view_no_record_center_0".equals(tag)) {
                        return new PnViewNoRecordCenterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pn_view_no_record_center is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in layoutIds, so its local number is 0. Every
        // mapped number from 1 to 127 either returns a binding or throws above. A null here tells
        // the merged mapper that the layout belongs to another module.
        return null;
    }

    /**
     * Used for layouts inflated with more than one root view. It returns null at once for a null
     * or empty array. For a mapped layout it only requires the first root to carry a tag, throwing
     * RuntimeException if that tag is null, and then returns null because no case here builds a
     * binding from an array of roots.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // The same table as in the single-view method, so an unmapped id gives 0, skips the tag
        // check and returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to a layout id. A null tag and a tag with no entry
     * both return 0, the same "not found" value that layoutIds uses, so callers need to test for
     * only one value.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The entry is cast to Integer before the null check, so a missing key gives a null
        // reference that turns into 0 on the next line rather than into an unboxing error.
        Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name by looking it up in
     * BindingVariableNames.variableNames and casting the result to String. Unlike getLayoutId it
     * adds no null check or default, so the caller gets whatever the lookup returns.
     */
    public final String convertBrIdToString(int localId) {
        String tmpVal = (String) BindingVariableNames.variableNames.get(localId);
        return tmpVal;
    }
}
