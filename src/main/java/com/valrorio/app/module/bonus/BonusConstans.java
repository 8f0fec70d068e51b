package com.valrorio.app.module.bonus;

/**
 * 页面级相关配置
 */
public class BonusConstans {

    /**
     * 背景图高度
     */
    public static final int BACKGROUND_HEIGHT = 1236;
    /**
     * 背景图表格分界线上文字标题距离顶部距离
     */
    public static final int TABLE_LABEL_MARGIN_TOP = 42;
    /**
     * 背景图中表格高度
     */
    public static final int TABLE_HEIGHT = 318;
    /**
     * 背景图中表格分界线上文字标题高度
     */
    public static final int TABLE_LABEL_HEIGHT = 58;
    /**
     * 背景图中表格圆角宽度
     */
    public static final int TABLE_BORDER = 24;
    /**
     * 背景图中表格背景高度
     */
    public static final int TABLE_BACKGROUND_HEIGHT = 444;

    /**
     * 页面1背景最上方分隔线距离顶部高度
     */
    public static final int COUNTRY_BACKGROUND_DIVDER_TOP_1 = 247;

    /**
     * 页面2背景最上方分隔线距离顶部高度
     */
    public static final int COUNTRY_BACKGROUND_DIVDER_TOP_2 = 36;

    /**
     * 背景图中我的统计数据距离表格分界线（条件）的间距
     */
    public static final int MINE_STATISTICS_MARGIN_BOTTOM = 76;
    /**
     * 背景图中我的表格距离表格分界线的距离
     */
    public static final int MINE_TABLE_MARGIN_BOTTOM = 56;
    /**
     * 背景图中我的表格高度
     */
    public static final int MINE_TABLE_HEIGHT = 270;
    /**
     * 背景图中我的表格背景顶部距离顶部高度
     */
    public static final int MINE_TABLE_BG_MARGIN_TOP = 398;
    /**
     * 小圆点指示器底部间距
     */
    public static final int INDICATOR_PADDING_BOTTOM = 20;

}
