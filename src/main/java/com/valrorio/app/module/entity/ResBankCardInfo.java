package com.valrorio.app.module.entity;

public class ResBankCardInfo {
}
