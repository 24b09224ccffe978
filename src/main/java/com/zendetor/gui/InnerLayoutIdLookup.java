/*
 * Maps each data-binding root tag of the wallet GUI's layouts to its layout resource id. The table
 * fills once, in the static block, when the class is first used; after that callers read sKeys,
 * looking up the tag string found on an inflated root to learn which layout, and so which
 * generated binding, it belongs to. The keys are the layout names with a "layout/" prefix and a
 * "_0" suffix, listed alphabetically, and each maps to the R.layout constant of the same name.
 */
package com.zendetor.gui;

import java.util.HashMap;

/**
 * The root tags of the wallet GUI's data-binding layouts and their layout ids, read by the
 * mapper's getLayoutId.
 */
final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 127 up to 128; with the default load factor of 0.75
     * the table resizes once its size passes 96, so the 127 entries put below grow it once, to 256
     * buckets. get gives null for any tag not listed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(127);

    static {
        // Each key must equal the root tag exactly: the "layout/" folder prefix, the layout file
        // name as spelled, and the "_0" index of the root view. A tag such as
        // "layout/pn_activity_add_custom_token_1" or a misspelt name finds nothing.
        sKeys.put("layout/pn_activity_add_custom_token_0", R.layout.pn_activity_add_custom_token);
        sKeys.put("layout/pn_activity_address_book_0", R.layout.pn_activity_address_book);
        sKeys.put("layout/pn_activity_appearence_0", R.layout.pn_activity_appearence);
        // A name and its longer variants are separate keys; "pn_activity_bridge" does not match
        // "pn_activity_bridge_history" or the detail, network and token choice layouts, since
        // lookup is by whole string.
        sKeys.put("layout/pn_activity_bridge_0", R.layout.pn_activity_bridge);
        sKeys.put("layout/pn_activity_bridge_history_0", R.layout.pn_activity_bridge_history);
        sKeys.put("layout/pn_activity_bridge_history_detail_0", R.layout.pn_activity_bridge_history_detail);
        sKeys.put("layout/pn_activity_bridge_network_choice_0", R.layout.pn_activity_bridge_network_choice);
        sKeys.put("layout/pn_activity_bridge_token_choice_0", R.layout.pn_activity_bridge_token_choice);
        sKeys.put("layout/pn_activity_browser_search_0", R.layout.pn_activity_browser_search);
        // pn_activity_common_dialog sorts among the screens because its name starts with
        // pn_activity_, even though it names a dialog.
        sKeys.put("layout/pn_activity_common_dialog_0", R.layout.pn_activity_common_dialog);
        sKeys.put("layout/pn_activity_connected_site_0", R.layout.pn_activity_connected_site);
        sKeys.put("layout/pn_activity_currency_0", R.layout.pn_activity_currency);
        sKeys.put("layout/pn_activity_deep_browser_0", R.layout.pn_activity_deep_browser);
        sKeys.put("layout/pn_activity_developer_0", R.layout.pn_activity_developer);
        sKeys.put("layout/pn_activity_experimental_0", R.layout.pn_activity_experimental);
        // Each key in this block is distinct; a second put of the same tag would replace the
        // earlier id, as HashMap keeps one value per key.
        sKeys.put("layout/pn_activity_fragment_container_wallet_main_0", R.layout.pn_activity_fragment_container_wallet_main);
        sKeys.put("layout/pn_activity_hidden_token_0", R.layout.pn_activity_hidden_token);
        sKeys.put("layout/pn_activity_language_0", R.layout.pn_activity_language);
        sKeys.put("layout/pn_activity_manage_wallet_0", R.layout.pn_activity_manage_wallet);
        sKeys.put("layout/pn_activity_new_address_0", R.layout.pn_activity_new_address);
        sKeys.put("layout/pn_activity_private_key_login_0", R.layout.pn_activity_private_key_login);
        sKeys.put("layout/pn_activity_private_key_login_select_chain_0", R.layout.pn_activity_private_key_login_select_chain);
        sKeys.put("layout/pn_activity_scan_qr_0", R.layout.pn_activity_scan_qr);
        sKeys.put("layout/pn_activity_set_gas_0", R.layout.pn_activity_set_gas);
        sKeys.put("layout/pn_activity_setting_0", R.layout.pn_activity_setting);
        sKeys.put("layout/pn_activity_swap_0", R.layout.pn_activity_swap);
        sKeys.put("layout/pn_activity_wallet_choice_tokens_0", R.layout.pn_activity_wallet_choice_tokens);
        sKeys.put("layout/pn_activity_wallet_main_0", R.layout.pn_activity_wallet_main);
        sKeys.put("layout/pn_activity_wallet_nft_detail_0", R.layout.pn_activity_wallet_nft_detail);
        sKeys.put("layout/pn_activity_wallet_nft_manage_0", R.layout.pn_activity_wallet_nft_manage);
        sKeys.put("layout/pn_activity_wallet_search_tokens_0", R.layout.pn_activity_wallet_search_tokens);
        sKeys.put("layout/pn_activity_wallet_send_0", R.layout.pn_activity_wallet_send);
        sKeys.put("layout/pn_activity_wallet_token_detail_0", R.layout.pn_activity_wallet_token_detail);
        sKeys.put("layout/pn_activity_wallet_token_trans_detail_0", R.layout.pn_activity_wallet_token_trans_detail);
        // Chain-specific layouts carry their chain in the name, so the EVM transaction detail has
        // a key apart from the default one above; which one a screen inflates is decided outside
        // this table.
        sKeys.put("layout/pn_activity_wallet_token_trans_detail_evm_0", R.layout.pn_activity_wallet_token_trans_detail_evm);
        // Names without the pn_activity_ prefix sort by their own names, so the four batch entries
        // follow the activities and precede the dialogs.
        sKeys.put("layout/pn_batch_operate_confirm_activity_0", R.layout.pn_batch_operate_confirm_activity);
        sKeys.put("layout/pn_batch_send_choice_activity_0", R.layout.pn_batch_send_choice_activity);
        sKeys.put("layout/pn_batch_send_nft_choice_fragment_0", R.layout.pn_batch_send_nft_choice_fragment);
        sKeys.put("layout/pn_batch_send_token_choice_fragment_0", R.layout.pn_batch_send_token_choice_fragment);
        sKeys.put("layout/pn_dialog_disconnect_0", R.layout.pn_dialog_disconnect);
        sKeys.put("layout/pn_dialog_fragment_token_opt_0", R.layout.pn_dialog_fragment_token_opt);
        sKeys.put("layout/pn_dialog_new_address_0", R.layout.pn_dialog_new_address);
        sKeys.put("layout/pn_dialog_normal_0", R.layout.pn_dialog_normal);
        // Fragment layouts follow; as every entry maps a name to the R.layout constant of the same
        // name, renaming a layout file means changing both the key string and the constant here.
        sKeys.put("layout/pn_fragment_aadeploy_0", R.layout.pn_fragment_aadeploy);
        sKeys.put("layout/pn_fragment_aafee_choice_0", R.layout.pn_fragment_aafee_choice);
        sKeys.put("layout/pn_fragment_add_wallet_0", R.layout.pn_fragment_add_wallet);
        sKeys.put("layout/pn_fragment_add_wallet_choose_0", R.layout.pn_fragment_add_wallet_choose);
        sKeys.put("layout/pn_fragment_address_book_0", R.layout.pn_fragment_address_book);
        sKeys.put("layout/pn_fragment_address_wallet_0", R.layout.pn_fragment_address_wallet);
        sKeys.put("layout/pn_fragment_binance_not_install_0", R.layout.pn_fragment_binance_not_install);
        sKeys.put("layout/pn_fragment_chain_change_0", R.layout.pn_fragment_chain_change);
        sKeys.put("layout/pn_fragment_change_wallet_name_0", R.layout.pn_fragment_change_wallet_name);
        sKeys.put("layout/pn_fragment_change_wallet_name_edit_0", R.layout.pn_fragment_change_wallet_name_edit);
        sKeys.put("layout/pn_fragment_connect_approve_0", R.layout.pn_fragment_connect_approve);
        sKeys.put("layout/pn_fragment_connect_second_adapter_0", R.layout.pn_fragment_connect_second_adapter);
        sKeys.put("layout/pn_fragment_connect_switch_chain_0", R.layout.pn_fragment_connect_switch_chain);
        sKeys.put("layout/pn_fragment_deep_browser_0", R.layout.pn_fragment_deep_browser);
        sKeys.put("layout/pn_fragment_deep_browser_error_0", R.layout.pn_fragment_deep_browser_error);
        sKeys.put("layout/pn_fragment_delete_private_key_confirm_0", R.layout.pn_fragment_delete_private_key_confirm);
        sKeys.put("layout/pn_fragment_export_private_key_0", R.layout.pn_fragment_export_private_key);
        sKeys.put("layout/pn_fragment_login_opt_0", R.layout.pn_fragment_login_opt);
        sKeys.put("layout/pn_fragment_swap_0", R.layout.pn_fragment_swap);
        sKeys.put("layout/pn_fragment_swap_choice_dialog_0", R.layout.pn_fragment_swap_choice_dialog);
        sKeys.put("layout/pn_fragment_swap_confirm_dialog_0", R.layout.pn_fragment_swap_confirm_dialog);
        // InfoDialogFragment inflates this layout, so its binding tag
        // "layout/pn_fragment_swap_tips_dialog_0" resolves here to
        // R.layout.pn_fragment_swap_tips_dialog.
        sKeys.put("layout/pn_fragment_swap_tips_dialog_0", R.layout.pn_fragment_swap_tips_dialog);
        sKeys.put("layout/pn_fragment_trans_confirm_0", R.layout.pn_fragment_trans_confirm);
        sKeys.put("layout/pn_fragment_transaction_submitted_dialog_0", R.layout.pn_fragment_transaction_submitted_dialog);
        sKeys.put("layout/pn_fragment_wallet_activity_0", R.layout.pn_fragment_wallet_activity);
        sKeys.put("layout/pn_fragment_wallet_connect_qr_0", R.layout.pn_fragment_wallet_connect_qr);
        sKeys.put("layout/pn_fragment_wallet_connect_tab_0", R.layout.pn_fragment_wallet_connect_tab);
        sKeys.put("layout/pn_fragment_wallet_connect_wc_wallet_0", R.layout.pn_fragment_wallet_connect_wc_wallet);
        sKeys.put("layout/pn_fragment_wallet_evm_send_0", R.layout.pn_fragment_wallet_evm_send);
        sKeys.put("layout/pn_fragment_wallet_main_0", R.layout.pn_fragment_wallet_main);
        sKeys.put("layout/pn_fragment_wallet_main_skeleton_0", R.layout.pn_fragment_wallet_main_skeleton);
        // The EVM and Solana NFT detail and NFT send fragments are four distinct keys; likewise
        // the token detail and send fragments further down come in evm and sol pairs.
        sKeys.put("layout/pn_fragment_wallet_nft_detail_evm_0", R.layout.pn_fragment_wallet_nft_detail_evm);
        sKeys.put("layout/pn_fragment_wallet_nft_detail_send_evm_0", R.layout.pn_fragment_wallet_nft_detail_send_evm);
        sKeys.put("layout/pn_fragment_wallet_nft_detail_send_sol_0", R.layout.pn_fragment_wallet_nft_detail_send_sol);
        sKeys.put("layout/pn_fragment_wallet_nft_detail_sol_0", R.layout.pn_fragment_wallet_nft_detail_sol);
        sKeys.put("layout/pn_fragment_wallet_nfts_0", R.layout.pn_fragment_wallet_nfts);
        sKeys.put("layout/pn_fragment_wallet_receive_0", R.layout.pn_fragment_wallet_receive);
        sKeys.put("layout/pn_fragment_wallet_sol_send_0", R.layout.pn_fragment_wallet_sol_send);
        sKeys.put("layout/pn_fragment_wallet_token_detail_evm_0", R.layout.pn_fragment_wallet_token_detail_evm);
        sKeys.put("layout/pn_fragment_wallet_token_detail_sol_0", R.layout.pn_fragment_wallet_token_detail_sol);
        sKeys.put("layout/pn_fragment_wallet_token_trans_filter_0", R.layout.pn_fragment_wallet_token_trans_filter);
        sKeys.put("layout/pn_fragment_wallet_tokens_0", R.layout.pn_fragment_wallet_tokens);
        sKeys.put("layout/pn_fragment_wallet_tool_0", R.layout.pn_fragment_wallet_tool);
        // Row layouts of lists begin here; several come in EVM and Solana pairs, such as the
        // wallet activity rows, and each member of a pair is a separate key.
        sKeys.put("layout/pn_item_address_0", R.layout.pn_item_address);
        sKeys.put("layout/pn_item_appearence_follow_system_0", R.layout.pn_item_appearence_follow_system);
        sKeys.put("layout/pn_item_appearence_user_setting_0", R.layout.pn_item_appearence_user_setting);
        sKeys.put("layout/pn_item_batch_send_choice_nft_0", R.layout.pn_item_batch_send_choice_nft);
        sKeys.put("layout/pn_item_batch_send_choice_token_0", R.layout.pn_item_batch_send_choice_token);
        sKeys.put("layout/pn_item_batch_send_confirm_token_0", R.layout.pn_item_batch_send_confirm_token);
        sKeys.put("layout/pn_item_bridge_choice_token_0", R.layout.pn_item_bridge_choice_token);
        sKeys.put("layout/pn_item_bridge_history_0", R.layout.pn_item_bridge_history);
        sKeys.put("layout/pn_item_chain_change_0", R.layout.pn_item_chain_change);
        sKeys.put("layout/pn_item_connected_site_0", R.layout.pn_item_connected_site);
        sKeys.put("layout/pn_item_currency_0", R.layout.pn_item_currency);
        sKeys.put("layout/pn_item_did_0", R.layout.pn_item_did);
        // LanguageAdapter inflates pn_item_language with a plain LayoutInflater, which does not
        // look tags up here; the entry is used when the row is inflated through data binding,
        // whose binding is LanguageItemBindingBase.
        sKeys.put("layout/pn_item_language_0", R.layout.pn_item_language);
        sKeys.put("layout/pn_item_secondory_wallet_adapter_0", R.layout.pn_item_secondory_wallet_adapter);
        sKeys.put("layout/pn_item_smart_account_0", R.layout.pn_item_smart_account);
        sKeys.put("layout/pn_item_trans_evm_skeleton_0", R.layout.pn_item_trans_evm_skeleton);
        sKeys.put("layout/pn_item_trans_type_nft_0", R.layout.pn_item_trans_type_nft);
        sKeys.put("layout/pn_item_trans_type_token_0", R.layout.pn_item_trans_type_token);
        sKeys.put("layout/pn_item_wallet_0", R.layout.pn_item_wallet);
        sKeys.put("layout/pn_item_wallet_activity_evm_0", R.layout.pn_item_wallet_activity_evm);
        sKeys.put("layout/pn_item_wallet_activity_sol_0", R.layout.pn_item_wallet_activity_sol);
        sKeys.put("layout/pn_item_wallet_activity_title_0", R.layout.pn_item_wallet_activity_title);
        sKeys.put("layout/pn_item_wallet_address_0", R.layout.pn_item_wallet_address);
        sKeys.put("layout/pn_item_wallet_address_my_wallets_0", R.layout.pn_item_wallet_address_my_wallets);
        sKeys.put("layout/pn_item_wallet_choice_swap_token_0", R.layout.pn_item_wallet_choice_swap_token);
        sKeys.put("layout/pn_item_wallet_choice_token_0", R.layout.pn_item_wallet_choice_token);
        sKeys.put("layout/pn_item_wallet_hidden_token_0", R.layout.pn_item_wallet_hidden_token);
        // ItemBinding.inflate passes R.layout.pn_item_wallet_nft to inflateInternal; the tag
        // "layout/pn_item_wallet_nft_0" on the inflated tile's root leads back to that same id
        // here.
        sKeys.put("layout/pn_item_wallet_nft_0", R.layout.pn_item_wallet_nft);
        sKeys.put("layout/pn_item_wallet_particle_login_0", R.layout.pn_item_wallet_particle_login);
        sKeys.put("layout/pn_item_wallet_pn_login_0", R.layout.pn_item_wallet_pn_login);
        sKeys.put("layout/pn_item_wallet_search_added_token_0", R.layout.pn_item_wallet_search_added_token);
        sKeys.put("layout/pn_item_wallet_search_token_0", R.layout.pn_item_wallet_search_token);
        sKeys.put("layout/pn_item_wallet_search_token_title_0", R.layout.pn_item_wallet_search_token_title);
        sKeys.put("layout/pn_item_wallet_title_0", R.layout.pn_item_wallet_title);
        sKeys.put("layout/pn_item_wallet_token_0", R.layout.pn_item_wallet_token);
        sKeys.put("layout/pn_item_wallet_token_trans_0", R.layout.pn_item_wallet_token_trans);
        sKeys.put("layout/pn_item_wallet_token_trans_evm_0", R.layout.pn_item_wallet_token_trans_evm);
        // pn_switch_view is the only entry outside the activity, batch, dialog, fragment, item and
        // view groups.
        sKeys.put("layout/pn_switch_view_0", R.layout.pn_switch_view);
        // The three empty-list views have distinct names and ids; "pn_view_center_no_record" and
        // "pn_view_no_record_center" differ only in word order and must not be confused.
        sKeys.put("layout/pn_view_center_no_record_0", R.layout.pn_view_center_no_record);
        sKeys.put("layout/pn_view_no_record_0", R.layout.pn_view_no_record);
        // IncludedLayoutBinding is the binding of this layout, so its
        // "layout/pn_view_no_record_center_0" tag resolves here.
        sKeys.put("layout/pn_view_no_record_center_0", R.layout.pn_view_no_record_center);
    }

    /**
     * Private constructor: the class is a holder for the static table and has no instances.
     */
    private InnerLayoutIdLookup() {
    }
}
