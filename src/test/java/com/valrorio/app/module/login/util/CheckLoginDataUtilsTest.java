/*
 * Pins the login input checks: each check returns the error text of the first rule the input
 * breaks, and an empty string when the input passes.
 */
package com.valrorio.app.module.login.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CheckLoginDataUtilsTest {

    @Test
    public void phoneIsElevenDigitsFromOne() {
        assertEquals("请输入手机号码", CheckLoginDataUtils.checkPhone(""));
        // Eleven digits that don't start with 1 fail, and so do twelve digits that start with 1.
        assertEquals("请输入正确的手机号码", CheckLoginDataUtils.checkPhone("23800000000"));
        assertEquals("请输入正确的手机号码", CheckLoginDataUtils.checkPhone("138000000001"));
        assertEquals("", CheckLoginDataUtils.checkPhone("13800000000"));
    }

    @Test
    public void smsCodeIsSixDigits() {
        // null counts as missing, a letter among six characters breaks the digits rule, and a
        // leading zero is allowed.
        assertEquals("请输入验证码", CheckLoginDataUtils.checkSmsCode(null));
        assertEquals("请输入6位数字验证码", CheckLoginDataUtils.checkSmsCode("12345a"));
        assertEquals("", CheckLoginDataUtils.checkSmsCode("012345"));
    }

    @Test
    public void passwordHasSixToSixteenCharactersAndMatchesItsConfirmation() {
        assertEquals("请输入密码", CheckLoginDataUtils.checkPwd("", ""));
        // Five and seventeen characters fall outside 6 to 16; both pairs match, so the length
        // check is reported on its own.
        assertEquals("密码长度为6-16位", CheckLoginDataUtils.checkPwd("12345", "12345"));
        assertEquals("密码长度为6-16位", CheckLoginDataUtils.checkPwd("12345678901234567", "12345678901234567"));
        assertEquals("两次输入的密码不一致", CheckLoginDataUtils.checkPwd("secret88", "secret89"));
        assertEquals("", CheckLoginDataUtils.checkPwd("secret88", "secret88"));
    }
}
