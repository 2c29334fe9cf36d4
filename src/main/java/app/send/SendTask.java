package app.send;

import analytics.AnalyticsContext;
import app.position.dao.ShareDao;
import app.util.LocationShareUtils;
import model.EventRecord;
import tracker.ListUploadTask;

import com.jalravia.locate.share.position.shares.data.LocationPref;

/**
 * 事件发送的基本任务
 */
public abstract class SendTask implements Runnable {

    public final ShareDao client;
    public final AnalyticsContext config;

    public final String placement;
    public final java.util.List<String> params;
    public final String token;
    public final long createdAt;

    public SendTask(final String placement, final java.util.List<String> params, final String token, final ShareDao client, final AnalyticsContext config) {
        this.placement = placement;
        this.params = params;
        this.token = token;
        this.client = client;
        this.config = config;

        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public final void run() {
        final EventRecord builder = new EventRecord();
        builder.setPlacement(placement);

        java.util.List<String> params = this.params;
        if (params == null) {
            params = java.util.Collections.emptyList();
        }

        for (int index = 0; index < params.size(); ++index) {
            final String param = params.get(index);
            if (param == null) {
                continue;
            }
            switch (index) {
                case 0:
                    builder.setFirstParam(param);
                    break;
                case 1:
                    builder.setSecondParam(param);
                    break;
                case 2:
                    builder.setThirdParam(param);
                    break;
                case 3:
                    builder.setFourthParam(param);
                    break;
                case 4:
                    builder.setFifthParam(param);
                    break;
                default:
                    break;
            }
        }

        builder.setToken(token);
        builder.setCreatedAt(createdAt);
        builder.setLabel(LocationShareUtils.decodeKeyedBase64(""));
        builder.setCategory(LocationShareUtils.decodeKeyedBase64(""));

        populate(builder);

        builder.toString();

        client.delete(builder);

        final LocationPref prefState = LocationPref.instance;
        final long lastRun = ((Number) LocationPref.lastUploadTimeDelegate.getValue(prefState, LocationPref.delegatedProperties[16])).longValue();

        final boolean shouldCheckThreshold = !(this instanceof BasicSendTask);
        final int threshold = config.batchSize;

        boolean shouldSend = false;

        if (shouldCheckThreshold) {
            // 仅在设置了阈值时上传：缓存数量达到阈值，或距上次上传已超过两小时
            int bufferSize = client.count();
            boolean exceededBuffer = (threshold > 0 && bufferSize >= threshold);
            if (exceededBuffer) {
                LocationShareUtils.decodeKeyedBase64("");
                shouldSend = true;
            } else if (threshold > 0) {
                long now = System.currentTimeMillis();
                long diffMillis = now - lastRun;
                long thresholdMillis = java.util.concurrent.TimeUnit.HOURS.toMillis(2);
                if (diffMillis > thresholdMillis) {
                    shouldSend = true;
                } else {
                    shouldSend = false;
                }
            }

            if (!shouldSend) {
                return;
            }
        }

        // 上传任务
        final ListUploadTask uploadTask = new ListUploadTask(
                config.context,
                config.eventStore(),
                config.httpClient(),
                config.serverUrl,
                config.appKey
        );
        config.executor.execute(uploadTask);
    }

    public abstract void populate(EventRecord builder);
}
