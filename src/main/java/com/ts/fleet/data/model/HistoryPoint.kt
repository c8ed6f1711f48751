package com.ts.fleet.data.model

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * 单个历史轨迹点。
 *
 * @param dataDate      数据日期（设备 GPS 时间）
 * @param receiveDate   接收日期（服务器时间），JSON 中也可能以 received_date 等别名出现
 * @param dltSynch      同步标志，默认 0
 * @param carStatus     RUN / IDLE / PARK / NO_GPS，其余按 OFFLINE 处理
 * @param latStr,lngStr 坐标（字符串）
 * @param headingStr    航向角（字符串）
 * @param speed         速度
 * @param numSats       卫星数
 * @param fuelLeft      剩油，可能为 null
 * @param temperature   温度
 * @param track1        T1：驾驶证姓名
 * @param track3        T3：驾驶证编号
 * @param address       地址（可空）
 * @param input1,input2 输入状态
 */
@Serializable
data class HistoryPoint(
    @SerialName("gpsdata_id") val id: Long,
    val imei: String,
    @SerialName("plate_no") val plateNo: String,
    @SerialName("data_date") val dataDate: String,
    @SerialName("receive_date")
    @JsonNames("received_date", "server_date", "create_date", "created_at")
    val receiveDate: String? = null,
    @SerialName("dlt_synch") val dltSynch: Int = 0,
    @SerialName("car_status") val carStatus: String,
    @SerialName("lat") private val latStr: String,
    @SerialName("lng") private val lngStr: String,
    @SerialName("heading") private val headingStr: String = "0",
    val speed: Double = 0.0,
    @SerialName("num_sats") val numSats: Int? = null,
    @SerialName("fuel_left") val fuelLeft: Double? = null,
    val temperature: Double? = null,
    val track1: String? = null,
    val track3: String? = null,
    val address: String? = null,
    val input1: String? = null,
    val input2: String? = null,
) {
    /**
     * A blank or non-numeric string gives 0.0, the same as a real zero coordinate.
     */
    val lat: Double get() = latStr.toDoubleOrNull() ?: 0.0
    val lng: Double get() = lngStr.toDoubleOrNull() ?: 0.0
    /**
     * Parsed as Double, then truncated toward zero: "123.7" gives 123 and "-0.5" gives 0. A
     * non-numeric string gives 0.
     */
    val heading: Int get() = headingStr.toDoubleOrNull()?.toInt() ?: 0
    /**
     * Uppercased with Locale.ROOT so a value like "run" matches under any device locale. An empty
     * or unknown value falls to OFFLINE, and a null numSats never forces NO_GPS in
     * effectiveStatus.
     */
    val status: VehicleStatus
        get() = when (carStatus.uppercase(Locale.ROOT)) {
            "NO_GPS" -> VehicleStatus.NO_GPS
            "RUN" -> VehicleStatus.RUN
            "IDLE" -> VehicleStatus.IDLE
            "PARK" -> VehicleStatus.PARK
            else -> VehicleStatus.OFFLINE
        }

    /**
     * 卫星数为 0 时视为无有效定位 → NO_GPS，否则取 status。
     */
    val effectiveStatus: VehicleStatus
        get() = if (numSats == 0) VehicleStatus.NO_GPS else status

    val gpsTime: String get() = dataDate
    val plate: String get() = plateNo
    /**
     * Null when the JSON has none of receive_date or its listed aliases.
     */
    val receivedTime: String? get() = receiveDate
    val driverLicenseName: String? get() = track1
    val driverLicenseNo: String? get() = track3

    /** 刷卡判定：T1/T3 任一非空 */
    val driverLicenseSwiped: Boolean
        get() = !track1.isNullOrBlank() || !track3.isNullOrBlank()
}
