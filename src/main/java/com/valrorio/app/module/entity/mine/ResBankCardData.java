package com.valrorio.app.module.entity.mine;

public class ResBankCardData {
}
