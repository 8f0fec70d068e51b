/*
 * Adds nothing to UserLoginData; a profile has exactly the members it inherits.
 */
package com.valrorio.app.module.entity.mine;

import com.valrorio.app.module.login.data.UserLoginData;

public class ResUserProfile extends UserLoginData{
}
