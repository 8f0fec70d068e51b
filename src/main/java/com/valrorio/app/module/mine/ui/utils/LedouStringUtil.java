/*
 * Static lookup tables that map a transaction type code to a description, a display name and a
 * flag for showing a logo. The static block fills all three maps once, when the class loads, and
 * then reads the app name from string resources. The three getters only read the maps and fall
 * back to a default when a type is missing.
 */
package com.valrorio.app.module.mine.ui.utils;

import com.valrorio.app.framework.AppApplication;
import com.jph.takephoto.R;

import java.util.HashMap;
import java.util.Map;

public class LedouStringUtil {
    /**
     * The default that getName returns, read from the app_name string resource as the last step of
     * the static block.
     */
    private static String mAppName;
    private static Map<String, String> mDescMap = new HashMap<>();
    private static Map<String, String> mNameMap;
    private static Map<String, Boolean> mShowLogoMap;

    static {
        initDescMap();
        // initNameMap and initLogoMap put entries straight into their maps, so each map must be
        // created before its init call runs. mDescMap is already set by its field initializer,
        // which runs before this block.
        mNameMap = new HashMap<>();
        initNameMap();
        mShowLogoMap = new HashMap<>();
        initLogoMap();
        mAppName = AppApplication.getInstance().getResources().getString(R.string.app_name);
    }

    private static void initDescMap() {
        mDescMap.put("BONUS", "乐心分红赠送乐豆");
        mDescMap.put("ENCOURAGE", "消费赠送鼓励金");
        mDescMap.put("CONSUME", "消费");
        mDescMap.put("SELLER_RECHARGE", "商家乐豆充值");
        mDescMap.put("SELLER_TRANSFER_IN", "商家转入乐豆");
        mDescMap.put("SELLER_TRANSFER_OUT", "商家转出乐豆");
        mDescMap.put("ADD_MUTUALAID_PLAN", "加入翼互助计划，冻结乐豆");
        mDescMap.put("QUIT_MUTUALAID_THAW", "退出翼互助，解冻乐豆");
        mDescMap.put("QUIT_MUTUALAID_PLAN", "退出互助计划，退回乐豆");
        mDescMap.put("MUTUALAID_CONSUME", "参与互助计划，消耗乐豆");
        mDescMap.put("MUTUALAID_AUDIT_FAILURE", "审核失败，退回乐豆");
    }

    /**
     * Returns "" instead of null for unknown or null types and for empty entries. For example,
     * "CONSUME" gives "消费" and "UNKNOWN" gives "".
     */
    public static String getDescription(String type) {
        String result = mDescMap.get(type);
        if (result == null || result.isEmpty()) {
            result = "";
        }
        return result;
    }

    private static void initNameMap() {
        mNameMap.put("BONUS", mAppName);
        mNameMap.put("ENCOURAGE", mAppName);
        mNameMap.put("CONSUME", mAppName);
        mNameMap.put("SELLER_RECHARGE", mAppName);
        mNameMap.put("SELLER_TRANSFER_IN", mAppName);
        mNameMap.put("SELLER_TRANSFER_OUT", mAppName);
        mNameMap.put("ADD_MUTUALAID_PLAN", "翼互助");
        mNameMap.put("QUIT_MUTUALAID_THAW", "翼互助");
        mNameMap.put("QUIT_MUTUALAID_PLAN", "翼互助");
        mNameMap.put("MUTUALAID_CONSUME", "翼互助");
        mNameMap.put("MUTUALAID_AUDIT_FAILURE", "翼互助");
    }

    /**
     * Falls back to mAppName when the type is unknown or its entry is null or empty. For example,
     * "MUTUALAID_CONSUME" gives "翼互助".
     */
    public static String getName(String type) {
        String result = mNameMap.get(type);
        if (result == null || result.isEmpty()) {
            result = mAppName;
        }
        return result;
    }

    private static void initLogoMap() {
        mShowLogoMap.put("BONUS", true);
        mShowLogoMap.put("ENCOURAGE", true);
        mShowLogoMap.put("CONSUME", true);
        mShowLogoMap.put("SELLER_RECHARGE", true);
        mShowLogoMap.put("SELLER_TRANSFER_IN", true);
        mShowLogoMap.put("SELLER_TRANSFER_OUT", true);
        mShowLogoMap.put("ADD_MUTUALAID_PLAN", false);
        mShowLogoMap.put("QUIT_MUTUALAID_THAW", false);
        mShowLogoMap.put("QUIT_MUTUALAID_PLAN", false);
        mShowLogoMap.put("MUTUALAID_CONSUME", false);
        mShowLogoMap.put("MUTUALAID_AUDIT_FAILURE", false);
    }

    /**
     * Types missing from the map default to true, so only the five types mapped to false hide the
     * logo.
     */
    public static boolean isShowLogo(String type) {
        Boolean result = mShowLogoMap.get(type);
        return result == null ? true : result.booleanValue();
    }
}
