package com.valrorio.app.module.entity.mine.commissioner;

public class ResMallPayInfo {
}
