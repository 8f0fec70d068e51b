/*
 * Changes a password using a phone number and SMS code, by passing the same arguments and listener
 * to the find-password request.
 */
package com.valrorio.app.module.login.business.process;

import com.valrorio.app.module.common.listener.OnDataBackListener;
import com.valrorio.app.module.login.data.UserLoginData;

public class ModifyPwdProgress extends FindPwdProgress {

    /**
     * 修改密码<br/>
     * <br/>
     * 此方法根据短信验证码修改
     */
    public void requestModifyPwd(String phone, String code, String pwd, final OnDataBackListener<UserLoginData> listener) {
        requestFindPwd(phone, code, pwd, listener);
    }
}
