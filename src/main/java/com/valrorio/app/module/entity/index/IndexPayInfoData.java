package com.valrorio.app.module.entity.index;

public class IndexPayInfoData {
}
