package com.valrorio.app.module.login.data;

import com.valrorio.app.module.entity.login.ResLoginData;

/**
 * 在登录成功之后，返回的用户数据
 */
public class UserLoginData extends ResLoginData{
}
