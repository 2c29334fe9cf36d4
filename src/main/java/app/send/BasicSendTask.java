/*
 * Defines an event send task with a fixed placement, label and category. Because SendTask.run
 * skips the threshold check for this subclass, every run schedules an upload.
 */
package app.send;

import analytics.AnalyticsContext;
import app.position.dao.EventDao;
import app.util.LocationShareUtils;
import model.EventRecord;

/**
 * 固定事件的发送任务，不检查上传阈值
 */
public final class BasicSendTask extends SendTask {

    /**
     * @param eventDao 事件存储
     * @param config 统计配置
     */
    public BasicSendTask(
        final EventDao eventDao,
        final AnalyticsContext config
    ) {
        // No params or token are passed, so run leaves columns 6 to 10 empty and writes a null
        // token.
        super(LocationShareUtils.decodeKeyedBase64("zQ=="), null, null, eventDao, config);
    }

    @Override
    public final void populate(final EventRecord record) {
        // These values overwrite the defaults that run writes before it calls populate.
        record.setColumn3(LocationShareUtils.decodeKeyedBase64("1NE="));
        record.setColumn2(LocationShareUtils.decodeKeyedBase64("0Q=="));
    }
}
