package com.valrorio.app.module.login.business.process;

/**
 * Adds nothing to BaseLoginProgress and behaves the same way.
 */
public class PwdLoginProgress extends BaseLoginProgress {
}
