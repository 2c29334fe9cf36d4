/*
 * Records one analytics event as an EventRecord and then decides whether to schedule an upload of
 * the buffered events. run fills the shared columns first and then calls the subclass's populate,
 * so values set by a subclass replace the defaults. After the row is inserted, every task except
 * BasicSendTask uploads only when the buffered count reaches config.batchSize or the last upload
 * is more than two hours old. The upload is a ListUploadTask run on config.executor.
 */
package app.send;

import analytics.AnalyticsContext;
import app.position.dao.EventDao;
import app.util.LocationShareUtils;
import model.EventRecord;
import tracker.ListUploadTask;

import com.jalravia.locate.share.position.shares.data.LocationPref;

/**
 * 事件发送的基本任务
 * <p>Row columns (model.EventRecord): 2 category, 3 label, 4 placement, 5 createdAt, 6-10 params, 11 token,
 * 12 type, 13 name, 14 time, 15 message, 16 count, 17 source.
 */
public abstract class SendTask implements Runnable {

    public final EventDao eventDao;
    public final AnalyticsContext config;

    public final String placement;
    public final java.util.List<String> params;
    public final String token;
    public final long createdAt;

    public SendTask(final String placement, final java.util.List<String> params, final String token, final EventDao eventDao, final AnalyticsContext config) {
        this.placement = placement;
        this.params = params;
        this.token = token;
        this.eventDao = eventDao;
        this.config = config;

        // The timestamp is taken when the task is created, not when the executor runs it, so a
        // delayed run keeps the original time.
        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public final void run() {
        final EventRecord record = new EventRecord();
        record.setColumn4(placement);

        java.util.List<String> params = this.params;
        // A null list is treated as empty, so the loop needs no separate guard.
        if (params == null) {
            params = java.util.Collections.emptyList();
        }

        // Only indexes 0 to 4 map to columns 6 to 10. A null entry leaves its column unset, and
        // entries past the fifth are dropped. Example: with [a, null, c, d, e, f], columns 6, 8, 9
        // and 10 are filled and f is ignored.
        for (int index = 0; index < params.size(); ++index) {
            final String param = params.get(index);
            if (param == null) {
                continue;
            }
            switch (index) {
                case 0:
                    record.setColumn6(param);
                    break;
                case 1:
                    record.setColumn7(param);
                    break;
                case 2:
                    record.setColumn8(param);
                    break;
                case 3:
                    record.setColumn9(param);
                    break;
                case 4:
                    record.setColumn10(param);
                    break;
                default:
                    break;
            }
        }

        record.setColumn11(token);
        record.setColumn5(createdAt);
        // The label and category defaults are set before populate so that a subclass can overwrite
        // them.
        record.setColumn3(LocationShareUtils.decodeKeyedBase64(""));
        record.setColumn2(LocationShareUtils.decodeKeyedBase64(""));

        populate(record);

        // The row is stored before the upload decision, so it stays buffered even when no upload
        // follows.
        eventDao.insert(record);

        final long lastUploadTime = LocationPref.lastEventUploadTime.getValue(LocationPref.instance, LocationPref.properties[16]);

        final boolean shouldCheckThreshold = !(this instanceof BasicSendTask);
        final int threshold = config.batchSize;

        boolean shouldSend = false;

        if (shouldCheckThreshold) {
            // 仅在设置了阈值时上传：缓存数量达到阈值，或距上次上传已超过两小时
            int bufferSize = eventDao.count();
            // A threshold of zero or less never triggers an upload, and run returns. Example: with
            // batchSize 50, a buffer of 50 rows uploads at once. With 12 rows, it uploads only if
            // more than 7,200,000 ms have passed since lastUploadTime.
            if (threshold > 0 && bufferSize >= threshold) {
                LocationShareUtils.decodeKeyedBase64("");
                shouldSend = true;
            } else if (threshold > 0) {
                long diffMillis = System.currentTimeMillis() - lastUploadTime;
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
        // The upload runs on the executor, so run returns without waiting for it to finish.
        config.executor.execute(uploadTask);
    }

    public abstract void populate(EventRecord record);
}
