/*
 * Models one news article whose body is an ordered list of paragraphs, built either empty for
 * local editing or from server JSON. The String constructor parses a summary record into a single
 * paragraph of short content. The JSONObject constructor reads the full item list, making one
 * paragraph per entry with an optional network image. Draft status comes from whether the id is
 * empty, and recommendation from the state code.
 */
package com.ixvetor.libs.httprequest.entities;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.stfalcon.frescoimageviewer.data.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 资讯，由接口返回的 JSON 构造，正文按段落保存
 */
public class PersonalNews implements Serializable {

	public static final String STATE_NORMAL = "1";//1 正常，不推荐
	public static final String STATE_RECOMMEND = "2";//2 推荐 置顶


	private String edit = "0";//代表在发布接口中标识是否是编辑，0代表未编辑，1代表已编辑
	private String addPublishUrl;//发布接口
	private String rel;//跳转地址
	private String newsId;//主键
	private String title;//资讯标题
	private String coverImage;//资讯封面图像
	private String newCoverImage;
	/**
	 * Defaults to the recommend code, so an article that never gets a state from JSON or setState
	 * counts as recommended.
	 */
	private String state = "2";//1 正常  2 推荐

	private String time;//发布时间
	private String url;//资讯内容地址
	private String isuploadsuccess = "0"; //是否上传成功  1-上传成功  0-未上传成功

	public String getOperationstate() {
		return operationstate;
	}

	public void setOperationstate(String operationstate) {
		this.operationstate = operationstate;
	}

	//0  list  否    1 delete  回收站  -1 上架/ 下架
	private String operationstate="0";
	/**
	 * Created once and never replaced, so it is never null; the getter returns this same list, and
	 * changes made through it alter the article.
	 */
	private List<PersonalNewsParagraph> paragraphList = new ArrayList<PersonalNewsParagraph>();
	/**
	 * Starts true; both JSON constructors overwrite it based on whether the cover URL is empty.
	 */
	private boolean isLocalCover = true;
	private boolean isLoad = true;


	public PersonalNews() {

	}

	/**
	 * Appends at the end, so paragraph order is insertion order; a null argument is added as is.
	 */
	public void addParagraph(PersonalNewsParagraph personalNewParagraph) {
		paragraphList.add(personalNewParagraph);
	}

	public String getAddPublishUrl() {
		return addPublishUrl;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public String getEdit() {
		return edit;
	}

	public String getIsuploadsuccess() {
		return isuploadsuccess;
	}

	public String getNewCoverImage() {
		return newCoverImage;
	}

	public String getNewsId() {
		return newsId;
	}

	public List<PersonalNewsParagraph> getParagraphList() {
		return paragraphList;
	}

	public String getRel() {
		return rel;
	}

	public String getState() {
		return state;
	}

	public String getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * 草稿中没有newsId
	 */
	public boolean isDraft() {
		// TextUtils.isEmpty treats both null and "" as empty, so a blank id also counts as a
		// draft.
		return TextUtils.isEmpty(newsId);
	}

	public boolean isLoad() {
		return isLoad;
	}

	/**
	 * 封面图是否是本地图片
	 *
	 * @return
	 */
	public boolean isLocalCover() {
		return isLocalCover;
	}

	/**
	 * 是否是已推荐/置顶
	 *
	 * @return
	 */
	public boolean isRecommend() {
		// TextUtils.equals handles null, so a null state, as left when the JSON lacks the state
		// key, reads as not recommended.
		return TextUtils.equals(STATE_RECOMMEND, state);
	}

	public void setAddPublishUrl(String addPublishUrl) {
		this.addPublishUrl = addPublishUrl;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public void setEdit(String edit) {
		this.edit = edit;
	}

	public void setIsuploadsuccess(String isuploadsuccess) {
		this.isuploadsuccess = isuploadsuccess;
	}

	public void setLoad(boolean isLoad) {
		this.isLoad = isLoad;
	}

	public void setLocalCover(boolean isLocalCover) {
		this.isLocalCover = isLocalCover;
	}

	public void setNewCoverImage(String newCoverImage) {
		this.newCoverImage = newCoverImage;
	}

	public void setNewsId(String newsId) {
		this.newsId = newsId;
	}

	public void setRel(String rel) {
		this.rel = rel;
	}

	/**
	 * 是否推荐
	 *
	 * @param isTop
	 */
	public void setState(boolean isTop) {
		// The only way to change state besides the JSONObject constructor; it writes only "2" or
		// "1", for example true gives "2".
		state = isTop ? STATE_RECOMMEND : STATE_NORMAL;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "PersonalNews [edit=" + edit + ", addPublishUrl=" + addPublishUrl + ", rel=" + rel + ", newsId=" + newsId + ", title=" + title + ", coverImage=" + coverImage + ", newCoverImage=" + newCoverImage + ", state=" + state + ", time=" + time + ", paragraphList=" + paragraphList + ", url=" + url + ", isLocalCover=" + isLocalCover + ", isuploadsuccess=" + isuploadsuccess + ", operationstate=" + operationstate + ", isLoad=" + isLoad + "]";
	}

	public PersonalNews(String string) {
		// If parsing yields null, every field keeps its default; state is never read in this
		// constructor, so it stays "2".
		JSONObject json = JSON.parseObject(string);
		if (json != null) {
			newsId = json.getString("customInfoId");
			title = json.getString("infoTitle");// 资讯标题
			time = json.getString("inputTime");

			coverImage = json.getString("infoImage");
			rel = json.getString("rel");// 跳转地址
			addPublishUrl = json.getString("addPublishUrl");// 发布接口
			// An empty or missing cover URL marks the cover as local, and any non-empty URL marks
			// it remote.
			if (TextUtils.isEmpty(coverImage)) {
				setLocalCover(true);
			}
			else {
				setLocalCover(false);
			}

			url = json.getString("infoContentUrl");

			// Always adds exactly one paragraph, even when subContent is absent, in which case its
			// content is null.
			PersonalNewsParagraph personalNewParagraph = new PersonalNewsParagraph();
			personalNewParagraph.setContent(json.getString("subContent"));
			paragraphList.add(personalNewParagraph);

		}
	}

	/**
	 * Unlike the String constructor, this reads the state code but not rel, addPublishUrl or url,
	 * and builds paragraphs from the item list.
	 */
	public PersonalNews(JSONObject json) {
		if (json != null) {
			newsId = json.getString("customInfoId");
			title = json.getString("infoTitle");// 资讯标题

			coverImage = json.getString("infoImage");
			state = json.getString("customInfoState");
			time = json.getString("inputTime");

			if (TextUtils.isEmpty(coverImage)) {
				setLocalCover(true);
			}
			else {
				setLocalCover(false);
			}

			// 段落列表，每段有文字和可选的图片
			JSONArray customInfoItem = json.getJSONArray("customInfoItemList");
			if (customInfoItem != null) {
				for (int i = 0; i < customInfoItem.size(); i++) {
					JSONObject item = customInfoItem.getJSONObject(i);
					PersonalNewsParagraph personalNewParagraph = new PersonalNewsParagraph();
					personalNewParagraph.setContent(item.getString("text"));
					String path = item.getString("imgUrl");
						// Text-only entries skip this and keep a null image; when a URL is
						// present, the viewer item and the plain path are both set from the same
						// string.
						if (!TextUtils.isEmpty(path))// 多一个图片
						{
							ImageItem imageItem = new ImageItem(path);
							imageItem.setLocal(false);//标识是网络图片
							personalNewParagraph.setImageItem(imageItem);
							personalNewParagraph.setImagePath(path);
						}
					paragraphList.add(personalNewParagraph);
				}
			}
		}
	}
}
