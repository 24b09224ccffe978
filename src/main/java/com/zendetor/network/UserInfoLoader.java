/*
 * Reads the stored user_info setting and parses it as UserInfo JSON. It returns null when the
 * setting is missing or empty, or when parsing throws.
 */
package com.zendetor.network;

import com.zendetor.base.model.UserInfo;
import com.zendetor.base.utils.PrefUtils;
import com.blankj.utilcode.util.GsonUtils;

public abstract class UserInfoLoader {
    public static UserInfo loadUserInfo() {
        String settingString = PrefUtils.INSTANCE.getSettingString("user_info", "");
        if (settingString != null && settingString.length() != 0) {
            try {
                return (UserInfo) GsonUtils.fromJson(settingString, UserInfo.class);
            } catch (Exception e) {
                // Parse errors are printed and then swallowed, so callers only ever see null for
                // bad data.
                e.printStackTrace();
            }
        }
        return null;
    }
}
