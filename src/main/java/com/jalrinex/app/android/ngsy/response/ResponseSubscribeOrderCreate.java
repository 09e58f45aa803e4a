/*
 * Defines a response type shaped like ResponseSaveMallOrder but with extra fields for scheduling
 * and repeated sending. The outer class extends TempResponse and adds one result field. The nested
 * ResultEntity keeps every scalar as a String and two collections as wildcard lists. Each setter
 * stores its argument as given and each getter returns it, with no parsing, defaulting or copying,
 * so counts and times reach the caller as text or null.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseSubscribeOrderCreate extends TempResponse {

	/**
	 * Null until a value is stored, so getResult can return null and callers should test for it
	 * first.
	 */
	private ResultEntity result;

	public ResultEntity getResult() {
		return result;
	}

	public void setResult(ResultEntity result) {
		this.result = result;
	}

	/**
	 * Repeats every field of ResponseSaveMallOrder.ResultEntity and adds mordIsSchedule,
	 * mordParentId, mordSendTime, sendTimes, surplusCount and ordersSendInfo. The two classes are
	 * unrelated types, so one cannot be passed where the other is expected.
	 */
	public static class ResultEntity {
		private String mordAddressId;
		private String mordAppointTime;
		private String mordCreateTime;
		private String mordFreight;
		private String mordId;
		/**
		 * A flag held as a String, so checking it means comparing text with equals. A null here is
		 * not treated as false by anything in this class.
		 */
		private String mordIsSchedule;
		private String mordMemberId;
		private String mordNo;
		private String mordOutTradeNo;
		private String mordParentId;
		private String mordPayTime;
		private String mordPaymentId;
		private String mordPrice;
		private String mordRemark;
		private String mordSendTime;
		private String mordSource;
		private String mordStatus;
		private String mordStoreId;
		private String msadAddr;
		private String msadMobileNo;
		private String msadReceiverName;
		private String mstoFreight;
		private String mstoName;
		/**
		 * sendTimes and mordSendTime are separate String fields, and nothing here derives one from
		 * the other.
		 */
		private String sendTimes;
		/**
		 * Kept as text, so a caller wanting arithmetic, such as turning "3" into "2", must parse
		 * it first. A null or non-numeric value makes Integer.parseInt throw
		 * NumberFormatException.
		 */
		private String surplusCount;
		private List<?> mallOrderDetail;
		/**
		 * Like mallOrderDetail, a wildcard list: elements come back as Object and need a cast, and
		 * the field is null when no list has been stored.
		 */
		private List<?> ordersSendInfo;

		public String getMordAddressId() {
			return mordAddressId;
		}

		public void setMordAddressId(String mordAddressId) {
			this.mordAddressId = mordAddressId;
		}

		public String getMordAppointTime() {
			return mordAppointTime;
		}

		public void setMordAppointTime(String mordAppointTime) {
			this.mordAppointTime = mordAppointTime;
		}

		public String getMordCreateTime() {
			return mordCreateTime;
		}

		public void setMordCreateTime(String mordCreateTime) {
			this.mordCreateTime = mordCreateTime;
		}

		public String getMordFreight() {
			return mordFreight;
		}

		public void setMordFreight(String mordFreight) {
			this.mordFreight = mordFreight;
		}

		public String getMordId() {
			return mordId;
		}

		public void setMordId(String mordId) {
			this.mordId = mordId;
		}

		public String getMordIsSchedule() {
			return mordIsSchedule;
		}

		public void setMordIsSchedule(String mordIsSchedule) {
			this.mordIsSchedule = mordIsSchedule;
		}

		public String getMordMemberId() {
			return mordMemberId;
		}

		public void setMordMemberId(String mordMemberId) {
			this.mordMemberId = mordMemberId;
		}

		public String getMordNo() {
			return mordNo;
		}

		public void setMordNo(String mordNo) {
			this.mordNo = mordNo;
		}

		public String getMordOutTradeNo() {
			return mordOutTradeNo;
		}

		public void setMordOutTradeNo(String mordOutTradeNo) {
			this.mordOutTradeNo = mordOutTradeNo;
		}

		public String getMordParentId() {
			return mordParentId;
		}

		public void setMordParentId(String mordParentId) {
			this.mordParentId = mordParentId;
		}

		public String getMordPayTime() {
			return mordPayTime;
		}

		public void setMordPayTime(String mordPayTime) {
			this.mordPayTime = mordPayTime;
		}

		public String getMordPaymentId() {
			return mordPaymentId;
		}

		public void setMordPaymentId(String mordPaymentId) {
			this.mordPaymentId = mordPaymentId;
		}

		public String getMordPrice() {
			return mordPrice;
		}

		public void setMordPrice(String mordPrice) {
			this.mordPrice = mordPrice;
		}

		public String getMordRemark() {
			return mordRemark;
		}

		public void setMordRemark(String mordRemark) {
			this.mordRemark = mordRemark;
		}

		public String getMordSendTime() {
			return mordSendTime;
		}

		public void setMordSendTime(String mordSendTime) {
			this.mordSendTime = mordSendTime;
		}

		public String getMordSource() {
			return mordSource;
		}

		public void setMordSource(String mordSource) {
			this.mordSource = mordSource;
		}

		public String getMordStatus() {
			return mordStatus;
		}

		public void setMordStatus(String mordStatus) {
			this.mordStatus = mordStatus;
		}

		public String getMordStoreId() {
			return mordStoreId;
		}

		public void setMordStoreId(String mordStoreId) {
			this.mordStoreId = mordStoreId;
		}

		public String getMsadAddr() {
			return msadAddr;
		}

		public void setMsadAddr(String msadAddr) {
			this.msadAddr = msadAddr;
		}

		public String getMsadMobileNo() {
			return msadMobileNo;
		}

		public void setMsadMobileNo(String msadMobileNo) {
			this.msadMobileNo = msadMobileNo;
		}

		public String getMsadReceiverName() {
			return msadReceiverName;
		}

		public void setMsadReceiverName(String msadReceiverName) {
			this.msadReceiverName = msadReceiverName;
		}

		public String getMstoFreight() {
			return mstoFreight;
		}

		public void setMstoFreight(String mstoFreight) {
			this.mstoFreight = mstoFreight;
		}

		public String getMstoName() {
			return mstoName;
		}

		public void setMstoName(String mstoName) {
			this.mstoName = mstoName;
		}

		public String getSendTimes() {
			return sendTimes;
		}

		public void setSendTimes(String sendTimes) {
			this.sendTimes = sendTimes;
		}

		public String getSurplusCount() {
			return surplusCount;
		}

		public void setSurplusCount(String surplusCount) {
			this.surplusCount = surplusCount;
		}

		public List<?> getMallOrderDetail() {
			return mallOrderDetail;
		}

		public void setMallOrderDetail(List<?> mallOrderDetail) {
			this.mallOrderDetail = mallOrderDetail;
		}

		/**
		 * Hands back the stored list itself rather than a copy, so a caller that modifies it
		 * changes what later readers of this entity see.
		 */
		public List<?> getOrdersSendInfo() {
			return ordersSendInfo;
		}

		public void setOrdersSendInfo(List<?> ordersSendInfo) {
			this.ordersSendInfo = ordersSendInfo;
		}
	}
}
