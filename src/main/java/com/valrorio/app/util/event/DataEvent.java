/*
 * Groups the event types posted on EventBus. Each nested class is matched by its type, and only
 * the login-invalid event carries data.
 */
package com.valrorio.app.util.event;

/**
 * EventBus 事件
 */
public class DataEvent {

    /** 登录失效（被挤号或 Session 超时） */
    public static class OnLoginInvaildEvent {
        /**
         * Final and set only in the constructor, so one subscriber cannot change the value before
         * another sees it.
         */
        public final boolean isTip;

        public OnLoginInvaildEvent(boolean isTip) {
            this.isTip = isTip;
        }
    }

    /** 登录成功 */
    public static class OnLoginEvent {
    }

    /** 乐豆数量变化 */
    public static class OnLeBeanChangedEvent {
    }

    /** 第三方账号绑定成功 */
    public static class OnBindSuccess {
    }

    /** 需要刷新用户资料 */
    public static class OnToUpdataUserProfileEvent {
    }

    /** 显示首页 */
    public static class OnShowHomeIndexFragmentEvent {
    }

    /** 刷新订单列表 */
    public static class RefreshOrdersEvent {
    }
}
