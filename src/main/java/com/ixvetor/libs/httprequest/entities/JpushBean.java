/*
 * Models a nested message as four levels of mutable beans: JpushBean holds a BodyBean, which holds
 * a CustomBean, which holds a DataBean with sender and url fields. Each level is a static nested
 * class, so it can be created without an outer instance. Every object field starts null, so a read
 * such as getBody().getCustom().getData().getUrl() must check each step.
 */
package com.ixvetor.libs.httprequest.entities;

/**
 * 极光推送bean
 * 
 */
public class JpushBean {

	private BodyBean body;
	/**
	 * Field and accessor names keep their underscores, so JavaBeans introspection reports
	 * properties such as display_type and msg_id with the same spelling.
	 */
	private String display_type;
	private String msg_id;
	/**
	 * Plain int that defaults to 0 when never set; no range is enforced.
	 */
	private int random_min;

	public BodyBean getBody() {
		return body;
	}

	public String getDisplay_type() {
		return display_type;
	}

	public String getMsg_id() {
		return msg_id;
	}

	public int getRandom_min() {
		return random_min;
	}

	public void setBody(BodyBean body) {
		this.body = body;
	}

	public void setDisplay_type(String display_type) {
		this.display_type = display_type;
	}

	public void setMsg_id(String msg_id) {
		this.msg_id = msg_id;
	}

	public void setRandom_min(int random_min) {
		this.random_min = random_min;
	}

	public static class BodyBean {

		private String after_open;
		private CustomBean custom;
		private String text;
		private String ticker;
		private String title;

		public String getAfter_open() {
			return after_open;
		}

		public CustomBean getCustom() {
			return custom;
		}

		public String getText() {
			return text;
		}

		public String getTicker() {
			return ticker;
		}

		public String getTitle() {
			return title;
		}

		public void setAfter_open(String after_open) {
			this.after_open = after_open;
		}

		public void setCustom(CustomBean custom) {
			this.custom = custom;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setTicker(String ticker) {
			this.ticker = ticker;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public static class CustomBean {

			private DataBean data;
			/**
			 * type sits alongside data as a String; nothing here chooses or checks the DataBean
			 * contents by type.
			 */
			private String type;

			public DataBean getData() {
				return data;
			}

			public String getType() {
				return type;
			}

			public void setData(DataBean data) {
				this.data = data;
			}

			public void setType(String type) {
				this.type = type;
			}

			public static class DataBean {

				private String auditer;
				private String senderId;
				private String senderName;
				private String url;

				public String getAuditer() {
					return auditer;
				}

				public String getSenderId() {
					return senderId;
				}

				public String getSenderName() {
					return senderName;
				}

				public String getUrl() {
					return url;
				}

				public void setAuditer(String auditer) {
					this.auditer = auditer;
				}

				public void setSenderId(String senderId) {
					this.senderId = senderId;
				}

				public void setSenderName(String senderName) {
					this.senderName = senderName;
				}

				public void setUrl(String url) {
					this.url = url;
				}
			}
		}
	}
}
