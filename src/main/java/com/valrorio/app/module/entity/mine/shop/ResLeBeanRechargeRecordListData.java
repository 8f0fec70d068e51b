package com.valrorio.app.module.entity.mine.shop;

public class ResLeBeanRechargeRecordListData {
}
