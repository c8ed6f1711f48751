/*
 * Declares a Retrofit GET request for paged tracking history, filtered by group id, imei, and
 * start and end date and time. It takes a Kotlin Continuation, the form of a suspend function, and
 * returns the HistoryResponse through it.
 */
package unnamed;

import com.ts.fleet.data.model.HistoryResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrackingApi {
    @GET("tracking/history")
    Object getHistory(@Query("group_id") Long groupId,
                      @Query("imei") String imei,
                      @Query("start_date") String startDate,
                      @Query("start_time") String startTime,
                      @Query("end_date") String endDate,
                      @Query("end_time") String endTime,
                      @Query("page") int page,
                      @Query("per_page") int perPage,
                      Continuation<? super HistoryResponse> continuation);
}
