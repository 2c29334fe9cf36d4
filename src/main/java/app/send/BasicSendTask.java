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
     * @param client 事件存储
     * @param config 统计配置
     */
    public BasicSendTask(
        final EventDao client,
        final AnalyticsContext config
    ) {
        super(LocationShareUtils.decodeKeyedBase64("zQ=="), null, null, client, config);
    }

    @Override
    public final void populate(final EventRecord builder) {
         builder.setColumn3(LocationShareUtils.decodeKeyedBase64("1NE="));
         builder.setColumn2(LocationShareUtils.decodeKeyedBase64("0Q=="));
    }
}
