/*
 * Logs the user out of the login model and the Tao shop, then clears both saved passwords by
 * storing empty strings.
 */
package com.valrorio.app.module.login.util;

import com.valrorio.app.module.login.business.LoginModel;
import com.valrorio.app.module.tao.utils.TaoShopUtils;
import com.valrorio.app.util.StorageUtil;

public class LoginUtils {
	
	public static void logout(boolean isTip){
		LoginModel.getInstance().logout(isTip);
		TaoShopUtils.getInstance().logout();
		StorageUtil.saveTaoPwd("");
		StorageUtil.savePhonePwd("");
	}

}
