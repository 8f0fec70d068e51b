/*
 * Prints the agency level of a newly built, unpopulated login agent bean to standard output.
 */
package com.valrorio.app.util.rsa;

import com.valrorio.app.module.entity.login.ResLoginData;

public class TestRsa {

    @SuppressWarnings("all")
    public static void main(String[] args) {

        ResLoginData.AgentBean bean = new ResLoginData.AgentBean();
        System.out.println(bean.getAgencyLevel());

    }

}
