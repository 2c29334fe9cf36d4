package app.send;

import analytics.AnalyticsContext;
import app.position.dao.EventDao;
import event.BaseEvent;
import model.EventRecord;

/**
 * 由 {@link event.BaseEvent} 自行填写事件字段的发送任务
 */
public final class DelegatingSendTask extends SendTask {

    public final AnalyticsContext.Event delegate;

    /**
     * @param event 要发送的事件
     * @param token 令牌
     * @param eventDao 事件存储
     * @param config 统计配置
     */
    public DelegatingSendTask(
        final BaseEvent event,
        final String token,
        final EventDao eventDao,
        final AnalyticsContext config
    ) {
        super(event.getSummary(), event.getParams(), token, eventDao, config);
        delegate = event;
    }

    @Override
    public final void populate(final EventRecord record) {
        delegate.writeTo(record);
    }
}
