/*
 * Empty base type for the payment data a pay manager accepts.
 */
package com.valrorio.app.module.manager.pay;

public abstract class AbsPayData {

}
