/*
 * Holds the fixed identifiers for the goods, order, comment and contact-address operations, in
 * three parallel groups: a dotted message string, an int operation code and an HTTP endpoint URL.
 * The entries for one operation share a name stem (GOODS_GOODSDETAIL_MESSAGE,
 * GOODS_GOODSDETAIL_API, API_GOODS_GOODSDETAIL_URL) and must be matched by that stem, not by
 * position, because the groups list their entries in different orders. Some list operations have
 * two URLs, one whose action ends in ShangLa or Shangla and one without. No state or methods live
 * here; every value is a compile-time constant.
 */
package com.evnedor.base;

/**
 * Fields in an interface are implicitly public, static and final, so the written modifiers change
 * nothing, and every type that implements or extends GoodsAPI sees these names unqualified
 * alongside whatever API declares. Java copies compile-time String and int constants into the
 * classes that read them, so a changed value only takes effect in classes that are recompiled. The
 * codes 101 to 116, 210 and 408 to 411 are distinct within this interface, but 101 is also
 * OPENPIC_COMPARE_API in StartPageAPI, so a code alone does not tell which interface it came from.
 */
public interface GoodsAPI extends API {
	
	/******************************************************************************************* message  *******************************************************************************************/
	
	// 商品列表
	public static final String GOODS_GOODSLIST_MESSAGE = "com.evnedor.xfnx.goods.goodslist.message";
	// 商品详情信息
	public static final String GOODS_GOODSDETAIL_MESSAGE = "com.evnedor.xfnx.goods.goodsdetail.message";
	//购物下单操作
	public static final String GOODS_GOODSORDER_INSERT_MESSAGE = "com.evnedor.xfnx.goods.goodssubmit.message";
	//购物类型
	public static final String GOODS_GOODSTYPE_MESSAGE = "com.evnedor.xfnx.goods.goodstype.message";
	//我的订单列表
	public static final String GOODS_GOODSORDERS_MESSAGE = "com.evnedor.xfnx.goods.goodsorders.message";
	//删除我的订单
	public static final String GOODS_GOODSORDERDEL_MESSAGE = "com.evnedor.xfnx.goods.goodssubmit.message";
	//获取商品评论列表
	public static final String GOODS_GOODSCOMMLIST_MESSAGE = "com.evnedor.xfnx.goods.goodscommlist.message";
	//添加商品评论
	public static final String GOODS_GOODSCOMM_INSERT_MESSAGE = "com.evnedor.xfnx.goods.goodscomm_insert.message";
	//获取商品根据商品类型而获得列表
	public static final String GOODS_GOODSTYEP_GOODSLIST_MESSAGE = "com.evnedor.xfnx.goods.goodstype_goodslist.message";
	//根据关键字搜索商品
	public static final String GOODS_SEARCH_GOODSLIST_MESSAGE = "com.evnedor.xfnx.goods.search_goodslist.message";
	//对接原有商品List
	public static final String GOODS_GOODSINDEX_MESSAGE = "com.evnedor.xfnx.goods.goodsindex.message";
	//删除联系地址
	public static final String GOODS_DEL_CONTACTSADDRESS_MESSAGE = "com.evnedor.xfnx.goods.del_contacts_address.message";
	//联系地址列表
	public static final String GOODS_CONTACTS_ADDRESS_MESSAGE = "com.evnedor.xfnx.goods.contacts_address.message";
	//修改联系地址
	public static final String GOODS_UPDATE_CONTACTSADDRESS_MESSAGE = "com.evnedor.xfnx.goods.update_contacts_address.message";
	//添加联系地址
	public static final String GOODS_ADD_CONTACTSADDRESS_MESSAGE = "com.evnedor.xfnx.goods.add_contacts_address.message";
	//默认地址
	public static final String GOODS_DEFAULT_CONTACTSADDRESS_MESSAGE = "com.evnedor.xfnx.goods.default_contacts_address.message";
	//地区列表
	public static final String GOODS_CITY_AREA_MESSAGE = "com.evnedor.xfnx.baoliao.goodstop_baoliao.message";
	//商品评论
	public static final String GOODS_COMMENT_MESSAGE = "com.evnedor.xfnx.goods.comment.message";
	//商品类型数据比较
	public static final String GOODSTYPE_COMPARE_MESSAGE = "com.evnedor.xfnx.goodstype.compare.message";
	//商品首页详情列表
	public static final String GOODSMORE_GOODSINDEX_MESSAGE = "com.evnedor.xfnx.goodsmore.goodsindex.message";
	/**
	 * Message for the pull-up form of the all-goods listing; it pairs with
	 * GOODSMORE_GOODSINDEX_UP_API (411) and API_GOODSMORE_GOODSINDEX_UP_URL, while the plain
	 * GOODSMORE_GOODSINDEX entries cover the other form. GOODS_GOODSLIST shares one message and
	 * one code between its up and down URLs, but this listing keeps a separate message and code
	 * for each direction, so the two results can be told apart by identifier alone.
	 */
	public static final String GOODSMORE_GOODSINDEX_UP_MESSAGE = "com.evnedor.xfnx.goodsmore.goodsindex_up.message";
	
	
	/******************************************************************************************* API  *******************************************************************************************/
	
	//商品列表
	public static final int GOODS_GOODSLIST_API = 101;
	//商品详情信息
	public static final int GOODS_GOODSDETAIL_API = 102;
	//购物下单操作
	public static final int GOODS_GOODSORDER_INSERT_API = 103;
	//购物类型
	public static final int GOODS_GOODSTYPE_API = 104;
	//我的订单列表
	public static final int GOODS_GOODSORDERS_API = 105;
	//获取商品评论列表
	public static final int GOODS_GOODSCOMMLIST_API = 106;
	//删除我的订单
	public static final int GOODS_GOODSORDERDEL_API = 107;
	//添加商品评论
	public static final int GOODS_GOODSCOMM_INSERT__API = 108;
	//根据商品类型获取商品列表
	public static final int GOODS_GOODSTYEP_GOODSLIST__API = 109;
	//根据关键字搜索商品
	public static final int GOODS_SEARCH_GOODSLIST__API = 110;
	//当前联系地址列表
	public static final int GOODS_CONTACTS_ADDRESS__API = 111;
	//删除联系地址
	public static final int GOODS_DEL_CONTACTSADDRESS__API = 112;
	//默认地址
	public static final int GOODS_DEFAULT_CONTACTSADDRESS__API = 113;
	//添加联系地址
	public static final int GOODS_ADD_CONTACTSADDRESS__API = 114;
	//修改联系地址
	public static final int GOODS_UPDATE_CONTACTSADDRESS__API = 115;
	//对接原有商品List
	public static final int GOODS_GOODSINDEX_API = 116;
	//地区列表
	public static final int GOODS_CITY_AREA__API = 210;
	//商品评论
	public static final int GOODS_COMMENT_API = 408;
	//商品类型数据比较
	public static final int GOODSTYPE_COMPARE_API = 409;
	//商品首页详情列表
	public static final int GOODSMORE_GOODSINDEX_API = 410;
	/**
	 * 411 follows GOODSMORE_GOODSINDEX_API (410), so the two directions of the all-goods listing
	 * have adjacent codes; a new code must avoid every value already used above, since the
	 * compiler does not check constant values for repeats.
	 */
	public static final int GOODSMORE_GOODSINDEX_UP_API = 411;
	
	/******************************************************************************************* URL  *******************************************************************************************/
	
	//商品列表上拉
	public static final String API_GOODS_GOODSLIST_UP_URL = "http://api.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLa";
	//商品列表下拉
	public static final String API_GOODS_GOODSLIST_DOWN_URL = "http://api.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";

	// 商品详情信息
	public static final String API_GOODS_GOODSDETAIL_URL = "http://api.example/interface/GoodsIndexAPI.ashx?action=GetGoodsDetail";

	// 购物下单操作
	public static final String API_GOODS_GOODSORER_INSERT_URL = "http://api.example/interface/GoodsOrdersAPI.ashx?action=InsertOrders";
	
	//购物类型
	public static final String API_GOODS_GOODSTYPE_URL = "http://api.example/interface/GoodsTypeAPI.ashx?action=GetGoodsTypeList";
	
	//我的订单列表
	public static final String API_GOODS_GOODSORDERS_URL = "http://api.example/interface/GoodsOrdersAPI.ashx?action=GetGoodsOrdersListByUserGUID";
	
	//删除我的订单 
	public static final String API_GOODS_GOODSORDERDEL_URL = "http://api.example/interface/GoodsOrdersAPI.ashx?action=DelOrders";
		
	//获取评论列表
	public static final String API_GOODS_GOODSCOMMLIST_URL = "http://api.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentList";
	
	//插入评论
	public static final String API_GOODS_GOODSCOMM_INSERT_URL = "http://api.example/interface/GoodsCommentAPI.ashx?action=InsertGoodsComment";
 	
	//根据商品类型获取商品列表上拉
	public static final String API_GOODS_GOODSTYEP_GOODSLIST_UP_URL = "http://api.example/interface/GoodsListAPI.ashx?action=GetGoodsListShangla";
	//根据商品类型获取商品列表下拉
	public static final String API_GOODS_GOODSTYEP_GOODSLIST_URL = "http://api.example/interface/GoodsListAPI.ashx?action=GetGoodsList";
	//根据关键字搜索
	public static final String API_GOODS_SEARCH_GOODSLIST_URL = "http://api.example/interface/GoodsSearchAPI.ashx?action=GetGoodsListBySearch";
	//商品列表
	public static final String API_GOODS_GOODSINDEX_URL = "http://api.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexList";
	
	//联系地址列表
	public static final String API_GOODS_CONTACTSADDRESS_URL = "http://api.example/Interface/RegisterUserContactsAPI.ashx?action=GetContactsDataByUserGUID";
	//删除联系住址 
	public static final String API_GOODS_DELCONTACTSADDRESS_URL = "http://api.example/Interface/RegisterUserContactsAPI.ashx?action=DelContactsData";
	//默认地址
	public static final String API_GOODS_DEFAULT_CONTACTSADDRESS_URL = "http://api.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsDefaultData";
	//修改联系地址
	public static final String API_GOODS_UPDATE_CONTACTSADDRESS_URL = "http://api.example/Interface/RegisterUserContactsAPI.ashx?action=UpdateContactsData";
	//添加联系地址
	public static final String API_GOODS_ADD_CONTACTSADDRESS_URL = "http://api.example/Interface/RegisterUserContactsAPI.ashx?action=InsertUserContacts";
	//地区列表
	public static final String API_GOODS_CITY_AREA_URL = "http://api.example/interface/AreaAPI.ashx?action=GetAreaListByCityName";
	
	//商品评论上拉
	public static final String GOODS_COMMENT_URL = "http://api.example/interface/GoodsCommentAPI.ashx?action=GetGoodsCommentListShangla";
	//商品类型数据比较
	public static final String GOODSTYPE_COMPARE_API_URL = "http://api.example/interface/CompareAPI.ashx?action=CompareChannelData";
	
	//商品详情列表
	public static final String API_GOODSMORE_GOODSINDEX_UP_URL = "http://api.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListShangLaForAllGoodsByAreaAndShowOrders";
	/**
	 * Pull-down counterpart of the URL above; the two differ only by ShangLa in the action value.
	 * Each URL already ends in an action query parameter, so any further parameter must be
	 * appended with & rather than ?. API_GOODS_GOODSLIST_DOWN_URL and API_GOODS_GOODSINDEX_URL
	 * hold the same address, so either name reaches that action.
	 */
	public static final String API_GOODSMORE_GOODSINDEX_URL = "http://api.example/interface/GoodsIndexAPI.ashx?action=GetGoodsIndexListForAllGoodsByAreaAndShowOrders";
}
