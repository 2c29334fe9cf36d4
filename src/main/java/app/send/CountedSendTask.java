/*
 * Builds an event row with a fixed category and a label taken from the event kind, and optionally
 * a count. Unlike BasicSendTask, it goes through SendTask.run's batch-size and age check before
 * any upload is scheduled.
 */
package app.send;

import analytics.AnalyticsContext;
import app.position.dao.EventDao;
import app.util.LocationShareUtils;
import model.EventRecord;

/**
 * 带计数的事件发送任务
 */
public final class CountedSendTask extends SendTask {

    /**
     * Null means column 16 is left unset rather than written as zero.
     */
    public final Integer count;
    public final AnalyticsContext.AnalyticsEvent eventKind;

    /**
     * @param summary 事件摘要
     * @param params 事件参数
     * @param token 令牌
     * @param count 计数，可为空
     * @param eventDao 事件存储
     * @param eventKind 事件信息
     * @param config 统计配置
     */
    public CountedSendTask(
        final String summary,
        final java.util.List<String> params,
        final String token,
        final Integer count,
        final EventDao eventDao,
        final AnalyticsContext.AnalyticsEvent eventKind,
        final AnalyticsContext config
    ) {
        super(summary, params, token, eventDao, config);
        this.count = count;
        this.eventKind = eventKind;
    }

    @Override
    public final void populate(final EventRecord record) {
        record.setColumn2(LocationShareUtils.decodeKeyedBase64("2A=="));
        // eventKind is not checked, so a null kind makes populate throw when the task runs.
        record.setColumn3(eventKind.label);
        // The null guard keeps column 16 untouched when no count was supplied.
        if (count != null) {
            record.setColumn16(count);
        }
    }
}
