/*
 * Defines a response type extending TempResponse whose result holds three String values, museId,
 * museSore and museTotalScore, with no method converting or checking them.
 */
package com.jalrinex.app.android.ngsy.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class Responsesrcor extends TempResponse {

	private ResultEntity result;

	public ResultEntity getResult() {
		return result;
	}

	public void setResult(ResultEntity result) {
		this.result = result;
	}

	public static class ResultEntity {
		private String museId;
		/**
		 * museSore and museTotalScore are kept as separate strings, so summing or comparing them
		 * requires parsing each first.
		 */
		private String museSore;
		private String museTotalScore;

		public String getMuseId() {
			return museId;
		}

		public void setMuseId(String museId) {
			this.museId = museId;
		}

		public String getMuseSore() {
			return museSore;
		}

		public void setMuseSore(String museSore) {
			this.museSore = museSore;
		}

		public String getMuseTotalScore() {
			return museTotalScore;
		}

		public void setMuseTotalScore(String museTotalScore) {
			this.museTotalScore = museTotalScore;
		}
	}
}
