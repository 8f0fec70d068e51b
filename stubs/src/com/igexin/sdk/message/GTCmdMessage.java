/*
 * Stand-in for the Getui push SDK's command result message (a type only here).
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
