/*
 * Declares the app's HTTP back end as a Retrofit service interface. Each method maps to exactly
 * one request, and Retrofit builds an implementation that turns the annotations and arguments into
 * a URL, headers and a body, then converts the response into the declared return type. Most
 * methods return an RxJava Single, which sends its request on each subscription and emits one
 * converted value or an error. The token refresh and both downloads return a Retrofit Call
 * instead. The methods keep no state of their own; they share only the Retrofit instance they are
 * created from, with its base URL and converters.
 */
package edu.ralriria.android.network.api;

import edu.ralriria.android.entity.Advertisement;
import edu.ralriria.android.entity.AssignBrokerReqBean;
import edu.ralriria.android.entity.AuctionSrcBean;
import edu.ralriria.android.entity.AuctionSrcDetailBean;
import edu.ralriria.android.entity.AuctionSrcReq;
import edu.ralriria.android.entity.BaoBeiDone;
import edu.ralriria.android.entity.BaobeiReq;
import edu.ralriria.android.entity.BondDeviceBean;
import edu.ralriria.android.entity.BrokerBean;
import edu.ralriria.android.entity.BusinessFormBean;
import edu.ralriria.android.entity.Channel;
import edu.ralriria.android.entity.ChannelGuideReq;
import edu.ralriria.android.entity.CollectionFolderBean;
import edu.ralriria.android.entity.CollectionOpsReq;
import edu.ralriria.android.entity.CommunityBean;
import edu.ralriria.android.entity.ContractDetailBean;
import edu.ralriria.android.entity.ContractDraftBriefBean;
import edu.ralriria.android.entity.ContractFlowListReq;
import edu.ralriria.android.entity.ContractInfo;
import edu.ralriria.android.entity.ContractSimple;
import edu.ralriria.android.entity.ContractVerifyBean;
import edu.ralriria.android.entity.Customer;
import edu.ralriria.android.entity.CustomerGuide;
import edu.ralriria.android.entity.Employee;
import edu.ralriria.android.entity.EntrustFollowUpBean;
import edu.ralriria.android.entity.EntrustableCustomerBean;
import edu.ralriria.android.entity.EntrustmentBean;
import edu.ralriria.android.entity.EntrustmentCountBean;
import edu.ralriria.android.entity.EntrustmentDetailBean;
import edu.ralriria.android.entity.EntrustmentReqBean;
import edu.ralriria.android.entity.ExchangedCanApplyReq;
import edu.ralriria.android.entity.FootprintBean;
import edu.ralriria.android.entity.Guide1stNewReq;
import edu.ralriria.android.entity.Guide2ndNewReq;
import edu.ralriria.android.entity.GuideBean;
import edu.ralriria.android.entity.GuideChannelBean;
import edu.ralriria.android.entity.GuideChannelFollowUpBean;
import edu.ralriria.android.entity.GuideDetail;
import edu.ralriria.android.entity.GuideReq;
import edu.ralriria.android.entity.HostInfo;
import edu.ralriria.android.entity.HostInfoHistory;
import edu.ralriria.android.entity.HostInfoVerification;
import edu.ralriria.android.entity.HostInfoVerificationReq;
import edu.ralriria.android.entity.HouseType;
import edu.ralriria.android.entity.HouseTypeBean;
import edu.ralriria.android.entity.HouseTypeReq;
import edu.ralriria.android.entity.MessageBean;
import edu.ralriria.android.entity.MessageReq;
import edu.ralriria.android.entity.MyChannel;
import edu.ralriria.android.entity.NewProjectReq;
import edu.ralriria.android.entity.NotReport;
import edu.ralriria.android.entity.PosterQrCodeBean;
import edu.ralriria.android.entity.PosterTemplateBean;
import edu.ralriria.android.entity.Product;
import edu.ralriria.android.entity.ProductReq;
import edu.ralriria.android.entity.Project;
import edu.ralriria.android.entity.Project2ndStatistic;
import edu.ralriria.android.entity.ProjectNewArrived;
import edu.ralriria.android.entity.ProjectSharedReq;
import edu.ralriria.android.entity.PublishDraftBean;
import edu.ralriria.android.entity.Punch;
import edu.ralriria.android.entity.PunchInfo;
import edu.ralriria.android.entity.RankBean;
import edu.ralriria.android.entity.RankBean2;
import edu.ralriria.android.entity.RankGroupBean;
import edu.ralriria.android.entity.RankReq;
import edu.ralriria.android.entity.RankReq2;
import edu.ralriria.android.entity.Report;
import edu.ralriria.android.entity.ReportDone;
import edu.ralriria.android.entity.ReportReq;
import edu.ralriria.android.entity.RoadBean;
import edu.ralriria.android.entity.RowWrapper;
import edu.ralriria.android.entity.SecDiscountReq;
import edu.ralriria.android.entity.SecProject;
import edu.ralriria.android.entity.SecProjectDetail;
import edu.ralriria.android.entity.SecProjectPhotoOnlyReq;
import edu.ralriria.android.entity.SecProjectReq;
import edu.ralriria.android.entity.SecondDelegationBean;
import edu.ralriria.android.entity.ShareNotReq;
import edu.ralriria.android.entity.SharedReq;
import edu.ralriria.android.entity.SimpleProject;
import edu.ralriria.android.entity.StatCountWrapper;
import edu.ralriria.android.entity.StatIntendWrapper;
import edu.ralriria.android.entity.StatProject;
import edu.ralriria.android.entity.StatRank;
import edu.ralriria.android.entity.UnVerify;
import edu.ralriria.android.entity.UnVerifyReq;
import edu.ralriria.android.entity.UserProfileBean;
import edu.ralriria.android.entity.VerifyNo;
import edu.ralriria.android.entity.VerifyNoReq;
import edu.ralriria.android.entity.VerifyOk;
import edu.ralriria.android.entity.VerifyOkReq;
import edu.ralriria.android.entity.WorkResultBean;
import edu.ralriria.android.entity.table.Area;
import edu.ralriria.android.entity.table.Department;
import edu.ralriria.android.entity.table.ReleaseVersion;
import edu.ralriria.android.entity.table.ShoppingDistrict;
import edu.ralriria.android.entity.table.User;
import edu.ralriria.android.entity.table.UserToken;

import io.reactivex.Single;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CommonApi {

    /**
     * This path has no leading slash, so it resolves under the base URL's own path. The paths
     * below that start with / resolve from the host root instead. With a base path of /api/, this
     * call reaches /api/home/user, while /project/area stays /project/area.
     */
    @GET("home/user")
    Single<User> userInfo();

    /**
     * The files become the request body through whatever converter the Retrofit instance holds for
     * a File array. The type goes into the query string, and a null type leaves that parameter
     * out.
     */
    @POST("home/upload")
    Single<List<String>> upload(@Query("type") String type, @Body File... files);

    @FormUrlEncoded
    @Headers("convert:true")
    @POST("home/login")
    Single<UserToken> login(@Field("account") String account, @Field("password") String password);

    /**
     * login with token
     *
     * @param loginToken
     * @return
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("home/login/onekey")
    Single<UserToken> loginOneKey(@Field("loginToken") String loginToken);

    /**
     * Returns a Call rather than a Single, so nothing is sent until the caller runs execute(),
     * which blocks the current thread, or enqueue(). A Call runs only once; clone() gives a fresh
     * one for a retry.
     */
    @GET("home/token/refresh")
    Call<UserToken> refreshToken(@Query("id") long userId, @Query("refreshToken") String refreshToken);

    @GET("home/app/version")
    Single<ReleaseVersion> getReleaseVersion();

    @GET("home/app/ad")
    Single<Advertisement> fetchAd();

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String fileUrl);// 通过 @streaming 注解来告知 Retrofit 这是文件类型的请求

    /**
     * This overload sends its second argument verbatim as the RANGE header, whose name is
     * case-insensitive. The argument must therefore be a full range value: for example,
     * bytes=1024- asks for the file from byte 1024 onward. A null value omits the header and
     * fetches the whole file.
     */
    @GET
    @Streaming
    Call<ResponseBody> download(@Url String fileUrl, @Header("RANGE") String start);// 通过 @streaming 注解来告知 Retrofit 这是文件类型的请求

    /**
     * 获取项目基本信息
     *
     * @param id
     * @return
     */
    @GET("/project/2ndhand/{id}")
    Single<SecProjectDetail> getSecProject(@Path("id") String id);

    /**
     * This paged result comes wrapped in RowWrapper, while several other list endpoints here
     * return a bare List. The wrapper type in the signature is what the converter parses into, so
     * it must match the server's reply.
     */
    @POST("/project/2ndhand/list")
    Single<RowWrapper<SecProject>> secProjectList(@Body SecProjectReq projectReq);

    @PUT("/project/2ndhand/pic")
    Single<Boolean> modify2ndProjectPic(@Body SecProjectPhotoOnlyReq projectReq);

    @GET("/project/{id}")
    Single<Project> getProject(@Path("id") String id);

    /**
     * The reply is parsed as a String. modifySecProject sends the same SecProjectDetail type by
     * PUT, with the id in the path, and gets a Boolean.
     */
    @POST("/project/2ndhand")
    Single<String> addSecProject(@Body SecProjectDetail projectDetail);

    /**
     * Three form fields are sent; any argument passed as null is left out of the form body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/project/2ndhand/follow")
    Single<Boolean> addFollowup(@Field("secondHandHouseId") String secondHandHouseId, @Field("accountId") String accountId,
                                @Field("record") String record);

    @DELETE("/project/2ndhand/follow/{id}")
    Single<Boolean> deleteFollowup(@Path("id") String followUpId);

    @GET("/project/principal/{id}")
    Single<Boolean> queryWhetherProjectManager(@Path("id") String projectId);

    @GET("/project/tags")
    Single<List<String>> projectTags();

    @GET("/project/2ndhandHostInfo/{id}")
    Single<HostInfo> getHostInfo(@Path("id") String projectId);

    /**
     * 获取房号历史
     *
     * @param projectId
     * @return
     */
    @GET("/project/2ndhandHostInfolog/list")
    Single<List<HostInfoHistory>> getHostInfoHistoryList(@Query("projectId") String projectId);

    /**
     * 修改房号校验状态
     *
     * @param bId
     * @param passed
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @PUT("/project/2ndhandHostInfoView/check")
    Single<Boolean> verifyHostInfoViewApplication(@Field("id") String bId, @Field("passed") boolean passed, @Field("remark") String remark);

    /**
     * 查看房号申请
     *
     * @param hostInfoViewId
     * @return
     */
    @GET("/project/2ndhandHostInfo/check/{id}")
    Single<HostInfoVerification> getHostInfoVerification(@Path("id") String hostInfoViewId);

    /**
     * Filters travel in the request body as a HostInfoVerificationReq, and the results come back
     * as a plain List with no paging wrapper.
     */
    @POST("/project/2ndhandHostInfo/check/list")
    Single<List<HostInfoVerification>> getHostInfoVerificationList(@Body HostInfoVerificationReq req);

    /**
     * 申请查看房号
     *
     * @param projectId
     * @return
     */
    @POST("/project/2ndhandHostInfoView")
    Single<Boolean> applyViewHostInfo(@Query("id") String projectId);

    //Begin================签约单===============

    @POST("/contract/trade")
    Single<Boolean> contractNew(@Body ContractInfo contractInfo);

    /**
     * Takes a body and returns a RowWrapper page. contractQueryList further down reaches a
     * different path with form fields and returns a bare list.
     */
    @POST("/contract/flow")
    Single<RowWrapper<ContractInfo>> contractFlowList(@Body ContractFlowListReq req);

    @GET("/contract/{id}")
    Single<ContractDetailBean> contractDetail(@Path("id") String contractId);

    //EndRegion================签约单===============

    @GET("/project/area")
    Single<List<Area>> projectArea();

    /**
     * The Java parameter is called name, but it is sent under the query key key; a null value
     * drops the parameter.
     */
    @GET("/project/building")
    Single<List<CommunityBean>> communityList(@Query("key") String name);

    @GET("/project/road")
    Single<List<RoadBean>> roadList(@Query("key") String key);

    @GET("/home/binding/list/Binding")
    Single<List<BondDeviceBean>> fetchBondDeviceList();

    /**
     * Registers a device with three form fields, all dropped when null. unbindDevice below sends
     * its single argument under the field name id, not deviceId.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/home/binding")
    Single<Boolean> bindDevice(@Field("deviceId") String deviceId, @Field("deviceName") String deviceName, @Field("osVersion") String osVersion);

    @FormUrlEncoded
    @Headers("convert:true")
    @PUT("/home/unbinding")
    Single<Boolean> unbindDevice(@Field("id") String bId);

    /**
     * log out
     *
     * @param userId
     * @return
     */
    @PUT("home/logout")
    Single<Boolean> logout(@Query("id") long userId);

    //Region:客户
    @GET("/customer")
    Single<List<Customer>> customerList(@Query("IntentionProduction") String intentionProduction, @Query("IntentionLevel") String intentionLevel);

    @GET("/customer/{id}")
    Single<Customer> getCustomer(@Path("id") String customerId);

    /**
     * The primitive long id is written into the path as decimal text, so 42 gives /customer/42.
     * The reply is typed Object, so callers can act only on success or error.
     */
    @DELETE("/customer/{id}")
    Single<Object> delCustomer(@Path("id") long id);

    @PUT("/customer")
    Single<Boolean> modifyCustomer(@Body Customer customer);

    /**
     * Adds customers in bulk: the body is the whole list, even when it holds a single customer.
     */
    @POST("/customer")
    Single<Boolean> addCustomer(@Body List<Customer> customerList);

    /**
     * The fixed PageSize=10000 and PageIndex=1 in the path are joined by KeyWord, giving
     * ...?PageSize=10000&PageIndex=1&KeyWord=x. A null keyword omits KeyWord, leaving only the
     * fixed paging.
     */
    @GET("/customer?PageSize=10000&PageIndex=1")
    Single<List<Customer>> queryCustomer(@Query("KeyWord") String keyWord);

    /**
     * Each of the five filters is optional on the wire because null arguments are skipped. Passing
     * only a phone, for example, sends a form body holding just phone=...
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/simple/info")
    Single<List<Customer>> customerSimpleInfo(@Field("belongToId") String belongToId,
                                              @Field("phone") String phone,
                                              @Field("name") String name,
                                              @Field("viewType") String viewType,
                                              @Field("projectName") String projectName);

    //End:客户

    @GET("/home/witticism")
    Single<String> witticism();

    /**
     * Both passwords go in the form body. The reply is typed Object, so only success or failure
     * can be read from it.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @PUT("/home/user/password")
    Single<Object> modifyPwd(@Field("oldPassword") String oldPwd, @Field("newPassword") String newPwd);

    /**
     * Reads the same path that updateUserProfile writes with PUT and two form fields.
     */
    @GET("/home/user/info")
    Single<UserProfileBean> userProfile();

    @FormUrlEncoded
    @Headers("convert:true")
    @PUT("/home/user/info")
    Single<Boolean> updateUserProfile(@Field("yearOfService") String yearOfService, @Field("remark") String remark);

    /**
     * Uses the same path as clearEntrustmentCounts, which sends a DELETE with a map body there.
     */
    @GET("/customer/count")
    Single<EntrustmentCountBean> getEntrustmentCounts();

    @GET("/customer/2ndview/{id}")
    Single<GuideDetail> guide2ndDetail(@Path("id") String id);

    /**
     * 首看审核指定详情
     *
     * @param id: 审核记录id
     * @return
     */
    @GET("/customer/report/view/{id}")
    Single<GuideDetail> guideVerificationDetail(@Path("id") String id);

    /**
     * 首看审核列表（分页）
     *
     * @param queryBody
     * @return
     */
    @POST("/customer/report/view/unchecked")
    Single<List<UnVerify>> guideUnverifiedList(@Body UnVerifyReq queryBody);

    /**
     * 首看审核 未通过审核的
     *
     * @param queryBody
     * @return
     */
    @POST("/customer/report/view/unpassed")
    Single<List<VerifyNo>> guideVerifiedNoList(@Body VerifyNoReq queryBody);

    /**
     * 首看审核 已通过审核的
     *
     * @param queryBody
     * @return
     */
    @POST("/customer/report/view/passed")
    Single<VerifyOk> guideVerifiedOkList(@Body VerifyOkReq queryBody);

    //Begin：二手房自己编辑

    /**
     * 保存草稿(普通草稿)
     *
     * @param state
     * @param content
     * @return
     */

    @Headers("convert:true")
    @FormUrlEncoded
    @POST("/contract/draft")
    Single<Boolean> contractDraftSaving(@Field("state") String state, @Field("content") String content);

    /**
     * Uses the same path as contractDraftSaving, but with PUT. It identifies the draft by id
     * instead of sending a state.
     */
    @Headers("convert:true")
    @FormUrlEncoded
    @PUT("/contract/draft")
    Single<Boolean> contractDraftModification(@Field("id") String id, @Field("content") String content);

    /**
     * 查询成交单
     *
     * @param key
     * @param state
     * @param start
     * @param end
     * @param pageSize
     * @param pageIndex
     * @return
     */
    @Headers("convert:true")
    @FormUrlEncoded
    @POST("/contract/query")
    Single<List<ContractInfo>> contractQueryList(@Field("key") String key,
                                                 @Field("state") String state,
                                                 @Field("turnoverTimeFrom") String start,
                                                 @Field("turnoverTimeTo") String end,
                                                 @Field("pageSize") int pageSize,
                                                 @Field("pageIndex") int pageIndex);

    /**
     * 获取当前未审核的条数
     *
     * @return
     */
    @POST("/contract/check/count")
    Single<Integer> contractUnVerifyListCount();


    /**
     * The state=Traded filter is fixed in the path, so this list only ever asks for that state.
     */
    @GET("/contract/draft?state=Traded")
    Single<List<ContractDraftBriefBean>> contractDraftBriefList();

    @DELETE("/contract/draft/{id}")
    Single<Boolean> contractDraftDeleting(@Path("id") String id);

    /**
     * 成交单审核列表（分页）
     *
     * @param key
     * @param wfState
     * @param type
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Headers("convert:true")
    @FormUrlEncoded
    @POST("/contract/check")
    Single<List<ContractVerifyBean>> contractVerifyList(@Field("key") String key,
                                                        @Field("wfState") String wfState,
                                                        @Field("type") String type,
                                                        @Field("pageIndex") int pageIndex,
                                                        @Field("pageSize") int pageSize);

    /**
     * accept is a primitive boolean, so it is always sent as true or false. A null remark is
     * omitted from the form body.
     */
    @Headers("convert:true")
    @FormUrlEncoded
    @PUT("/contract/check")
    Single<Boolean> verify(@Field("type") String type, @Field("contractId") String contractId, @Field("accept") boolean accept, @Field("remark") String remark);

    /**
     * 二手纠错
     *
     * @param projectId: 纠错的项目
     * @param issueType
     * @param remark
     * @return
     */
    @Headers("convert:true")
    @FormUrlEncoded
    @PUT("/project/2ndhand/error/correction")
    Single<Boolean> correct2ndProject(@Field("projectId") String projectId,
                                      @Field("issueType") String issueType,
                                      @Field("remark") String remark);

    //End:二手房自己编辑

    //Begin：二手房委托************************************

    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/customer/mine/binding-list")
    Single<List<EntrustableCustomerBean>> fetchEntrustedList(
            @Field("startTime") String start, @Field("endTime") String end, @Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    /**
     * 我管佣指定记录
     *
     * @param customerId
     * @return
     */
    @GET("/customer/mine/binding/his-browsing/{id}")
    Single<FootprintBean> fetchFootprint(@Path("id") String customerId);

    /**
     * The parameter named code is sent under the query key id, while queryEntrustableCustomer
     * below sends its argument as code. With no body argument, Retrofit attaches an empty body to
     * this POST.
     */
    @POST("/customer/broker/binding")
    Single<Boolean> bindEntrustableCustomer(@Query("id") String code);

    @GET("/customer/code")
    Single<EntrustableCustomerBean> queryEntrustableCustomer(@Query("code") String code);

    @GET("/wx/pub/bussiness-area")
    Single<List<ShoppingDistrict>> shoppingDistricts();

    /**
     * 改备注
     *
     * @param id
     * @param remark
     * @return
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @PUT("/customer/wx-user")
    Single<Boolean> setEntrustedCustomerRemark(@Field("id") String id, @Field("remark") String remark);

    /**
     * 查询已委托客户
     *
     * @param customerId
     * @return
     */
    @GET("/customer/wx-user/{id}")
    Single<EntrustableCustomerBean> queryEntrustedCustomer(@Path("id") String customerId);

    /*
    获取跟进历史
     */
    @GET("/customer/wx-user/follow/{id}")
    Single<List<EntrustFollowUpBean>> fetchEntrustedFollowUpList(@Path("id") String customerId);

    /*
    撰写跟进
     */
    @Headers("convert:true")
    @FormUrlEncoded
    @POST("/customer/wx-user/follow")
    Single<Boolean> addEntrustedFollowUp(@Field("customerId") String entrustedCustomId, @Field("remark") String remark);

    @DELETE("/customer/wx-user/follow/{id}")
    Single<Boolean> deleteEntrustedFollowUp(@Path("id") String followUpId);

    //End：二手房委托************************************

    //Begin:我的首看指导书
    @GET("/customer/report/{customerId}")
    Single<List<Report>> customerReportList(@Path("customerId") long customerId);

    /**
     * Returns a bare List, while guide2ndList posts the same GuideReq type to another path and
     * gets a RowWrapper page.
     */
    @POST("/customer/report/view/mine")
    Single<List<GuideBean>> guide1stList(@Body GuideReq guideReq);

    /**
     * customerId is a primitive long, so it is always present in the query string.
     */
    @GET("/customer/report/view")
    Single<List<CustomerGuide>> customerDaiKanList(@Query("customerId") long customerId);

    /**
     * The reply is typed Object, so only success or failure can be read from it.
     */
    @POST("/customer/report")
    Single<Object> reportCustomer(@Body ReportReq reportReq);

    @POST("/customer/report/view")
    Single<Boolean> guide1stNew(@Body Guide1stNewReq req);

    //待我审核
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/customer/report/view/check")
    Single<Boolean> daiKanVerify(@Field("id") String jianKanId, @Field("passed") Boolean pass, @Field("remark") String why);

    //添加看房笔记
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/customer/report/view/log")
    Single<Boolean> addDaiKanNote(@Field("viewId") String daiKanId, @Field("content") String note);

    //End:我的首看指导书

    //Begin:我管理的首看指导书,我的管佣
    @POST("/customer/2ndview/list")
    Single<RowWrapper<GuideBean>> guide2ndList(@Body GuideReq guideReq);

    /**
     * Posts to /customer/view/2nd, which differs from the /customer/2ndview paths used by
     * guide2ndList and guide2ndDetail.
     */
    @POST("/customer/view/2nd")
    Single<Boolean> guide2ndNew(@Body Guide2ndNewReq req);

    @GET("/project/housetype/app/{id}")
    Single<HouseTypeBean> gethouseTypeDetail(@Path("id") String HouseTypeid);

    /**
     * Overloaded with the GET version below. Passing a HouseTypeReq picks this POST, which returns
     * HouseTypeBean items; passing a long picks the GET, which returns HouseType items.
     */
    @POST("/project/housetype/list")
    Single<List<HouseTypeBean>> houseTypeList(@Body HouseTypeReq houseTypeReq);

    @GET("/project/housetype")
    Single<List<HouseType>> houseTypeList(@Query("projectId") long projectId);

    /**
     * Create and update share this path: POST here returns a String, and PUT in houseTypeUpdate
     * returns a Boolean.
     */
    @POST("/project/housetype/new")
    Single<String> houseTypeNew(@Body HouseTypeBean houseTypeBean);

    @PUT("/project/housetype/new")
    Single<Boolean> houseTypeUpdate(@Body HouseTypeBean houseTypeBean);

    @GET("/project/business-format")
    Single<List<BusinessFormBean>> businessFormList();

    /**
     * The draft list, detail and delete calls share /project/2ndhand/draft. publishDraftPost
     * further down posts to that same base path.
     */
    @GET("/project/2ndhand/draft/list")
    Single<List<PublishDraftBean>> publishDraftBriefList();

    @GET("/project/2ndhand/draft/{id}")
    Single<PublishDraftBean> publishDraftDetail(@Path("id") String id);

    @DELETE("/project/2ndhand/draft/{id}")
    Single<Boolean> publishDraftDeleting(@Path("id") String id);

    /**
     * The id goes in the path and the full SecProjectDetail in the body; a null id throws before
     * sending.
     */
    @PUT("/project/2ndhand/{id}")
    Single<Boolean> modifySecProject(@Path("id") String id, @Body SecProjectDetail draftContent);

    @GET("/project/2ndhand/simple/{code}")
    Single<List<SecProjectDetail>> getSecProjectByCode(@Path("code") String code);

    /**
     * A paged call: the filters travel in the request body and the results come back in a
     * RowWrapper.
     */
    @POST("/contract/simple")
    Single<RowWrapper<ContractSimple>> exchangeCanApplyList(@Body ExchangedCanApplyReq req);

    /**
     * exchangeTime is sent exactly as given, so its format is set by the caller.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/contract/exchange")
    Single<Boolean> exchange(@Field("contractId") String contractId, @Field("exchangeTime") String exchangeTime);

    //委托收件
    @POST("/customer/admin/entrustment/list")
    Single<List<EntrustmentBean>> fetchEntrustmentList(@Body EntrustmentReqBean entrustmentReqBean);

    //委托详情
    @GET("/customer/admin/entrustment/{id}")
    Single<EntrustmentDetailBean> fetchEntrustmentDetail(@Path("id") String entrustmentId);

    /**
     * The argument is sent under the query key viewId.
     */
    @GET("/customer/view/channel/follow")
    Single<List<GuideChannelFollowUpBean>> guideChannelFollowUpList(@Query("viewId") String guideChannelId);

    @HTTP(method = "DELETE", path = "/customer/count", hasBody = true)
    Single<Boolean> clearEntrustmentCounts(@Body Map<String, Object> requestBody);

    @GET("/customer/view/channel/{id}")
    Single<GuideDetail> guideChannelDetail(@Path("id") String viewChannelId);

    /**
     * pageIndex and pageSize are primitives, so they are always sent; a null key is left out of
     * the form.
     */
    @POST("/customer/view/channel/list")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<RowWrapper<GuideChannelBean>> channelGuideList(@Field("key") String key,
                                                          @Field("pageIndex") int pageIndex,
                                                          @Field("pageSize") int pageSize);

    @POST("/customer/report/view/channel")
    Single<Boolean> addChannelGuide(@Body ChannelGuideReq req);

    /**
     * guideChannelId goes out as viewId, and remark as content.
     */
    @POST("/customer/view/channel/follow")
    @Headers("convert:true")
    @FormUrlEncoded
    Single<Boolean> addGuideChannelFollowUp(@Field("viewId") String guideChannelId, @Field("content") String remark);

    /**
     * Removal is sent as a POST to follow/{id} with no body argument, so Retrofit attaches an
     * empty body.
     */
    @POST("/customer/view/channel/follow/{id}")
    Single<Boolean> deleteGuideChannelFollowUp(@Path("id") String followUpId);

    /*
    获取我的渠道列表
     */
    @POST("/employee/org/channels/mine")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<List<MyChannel>> channels(@Field("name") String name,
                                     @Field("pageIndex") int pageIndex,
                                     @Field("pageSize") int pageSize);

    /*
    获取所有渠道列表,用于添加我的渠道
     */
    @GET("/employee/org/channels/simple")
    Single<List<Channel>> simpleChannelList(@Query("name") String name);

    /*
    添加我的渠道
     */
    @POST("/employee/org/channel/mine")
    Single<Boolean> addChannel(@Body Map<String, Object> selectedChannels);

    /**
     * Fetches one org by id, while departmentList fetches without an id; both return Department
     * lists.
     */
    @GET("/employee/org/{orgId}")
    Single<List<Department>> department(@Path("orgId") long orgId);

    @GET("/employee/org")
    Single<List<Department>> departmentList();

    /**
     * A paged employee search. The name filter is dropped when null, and the two page values are
     * always sent.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/employee/list")
    Single<RowWrapper<Employee>> employees(@Field("name") String name,
                                           @Field("pageIndex") int pageIndex,
                                           @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/customer/admin/entrustment/follow")
    Single<Boolean> addFollowIn(@Field("entrustId") String entrustId, @Field("remark") String remark);

    /**
     * Takes no arguments. The two calls below instead post a customer id in the path, with no body
     * argument.
     */
    @GET("/customer/public/one")
    Single<Customer> pickRandomCustomer();

    @POST("/customer/public/use/{id}")
    Single<Boolean> addRandomCustomer(@Path("id") long customerId);

    @POST("/customer/public/call/{id}")
    Single<Boolean> markAsCalled(@Path("id") long customerId);

    @POST("/message")
    Single<List<MessageBean>> fetchMessageList(@Body MessageReq messageRequest);

    /**
     * id is a boxed Long, and a null value makes Retrofit throw IllegalArgumentException because
     * path values may not be null.
     */
    @PUT("/message/read/{id}")
    Single<Boolean> readMessagePut(@Path("id") Long id);

    /**
     * The reply is parsed as a Long. getProduct returns the same ProductReq type that this method
     * sends.
     */
    @POST("/project/product")
    Single<Long> submitProduct(@Body ProductReq req);

    @DELETE("/project/product/{productId}")
    Single<Object> delProduct(@Path("productId") long id);


    /**
     * The result elements are the nested Project.RecommendImage type.
     */
    @GET("/project/recommend-image/{id}")
    Single<List<Project.RecommendImage>> getRecommendedImage(@Path("id") String projectId);

    /**
     * Uses the DELETE-with-body pattern. uploadRecommendedImage posts a map to the same path.
     */
    @HTTP(method = "DELETE", path = "/project/recommend-image", hasBody = true)
    Single<Boolean> deleteRecommendedImage(@Body Map<String, Object> requestBody);

    @POST("/project/recommend-image")
    Single<Boolean> uploadRecommendedImage(@Body Map<String, Object> requestBody);

    /**
     * The request is built from the map alone, so its keys and values are whatever the converter
     * serialises. updateMarketCtrlImage below issues the same PUT to the same path with the same
     * body type.
     */
    @PUT("/project/market-control-image")
    Single<Boolean> operateMarketCtrlImage(@Body Map<String, Object> requestBody);

    @PUT("/project/market-control-image")
    Single<Boolean> updateMarketCtrlImage(@Body Map<String, Object> requestBody);

    /**
     * PageSize is fixed at 20 in the path and only PageIndex varies, so page 3 requests
     * ...?PageSize=20&PageIndex=3.
     */
    @GET("/project/product?PageSize=20")
    Single<RowWrapper<Product>> productList(@Query("PageIndex") int page);

    @GET("/project/product/{productId}")
    Single<ProductReq> getProduct(@Path("productId") long id);

    /**
     * subType is a boxed Integer, so a null value omits it from the query string.
     */
    @GET("/wx/poster/template")
    Single<List<PosterTemplateBean>> fetchPosterTemplateList(@Query("subType") Integer subType);

    /**
     * Sends four form fields; any left null is not sent.
     */
    @POST("/wx/poster")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<Boolean> uploadPoster(@Field("id") String id,
                                 @Field("templateId") String templateId,
                                 @Field("cover") String cover,
                                 @Field("targetUrl") String targetUrl);

    @GET("/wx/poster")
    Single<List<PosterTemplateBean>> fetchMinePosterList();

    @DELETE("/wx/poster/{id}")
    Single<Boolean> deleteMinePoster(@Path("id") String id);

    /**
     * checkPath is a primitive, so it is always sent as true or false. page and envVersion are
     * dropped when null.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/wx/home/code")
    Single<PosterQrCodeBean> fetchPosterQrCode(@Field("page") String page,
                                               @Field("envVersion") String envVersion,
                                               @Field("checkPath") boolean checkPath);

    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/wx/home/user/statistics")
    Single<Boolean> markActivity(@Field("bId") String bId, @Field("activityType") String activityType);

    /**
     * Has no body argument, so Retrofit sends an empty body with this POST.
     */
    @POST(value = "/statistics/champion/top")
    Single<RankGroupBean> fetchRankGroup();

    /**
     * Every RankReq endpoint from here returns RowWrapper<RankBean>. The RankReq2 endpoints return
     * RowWrapper<RankBean2> for the personal and channel ranks, but a bare List<RankBean2> for the
     * org ranks, so each signature must match its path.
     */
    @POST(value = "/statistics/back/champion/channel/company")
    Single<RowWrapper<RankBean>> fetchRankQdyjForCompany(@Body RankReq rankReq);

    /*
    渠道佣金排行榜,团队排行
     */
    @POST(value = "/statistics/back/champion/channel/manager")
    Single<RowWrapper<RankBean>> fetchRankQdyjForTeam(@Body RankReq rankReq);

    /*
    公司经纪人业绩排行
     */
    @POST(value = "/statistics/back/champion/company/person")
    Single<RowWrapper<RankBean>> fetchRankGsjxForPerson(@Body RankReq rankReq);

    /*
    公司业绩排行,团队排行
     */
    @POST(value = "/statistics/back/champion/company/department")
    Single<RowWrapper<RankBean>> fetchRankGsjxForTeam(@Body RankReq rankReq);

    /*
    项目总业绩排行
     */
    @POST(value = "/statistics/back/champion/project/person")
    Single<RowWrapper<RankBean>> fetchRankXmzyjForPerson(@Body RankReq rankReq);

    /*
    项目总业绩排行
     */
    @POST(value = "/statistics/back/champion/project/team")
    Single<RowWrapper<RankBean>> fetchRankXmzyjForTeam(@Body RankReq rankReq);

    /*
    总业绩排行,个人排行
     */
    @POST(value = "/statistics/back/champion/total/person")
    Single<RowWrapper<RankBean>> fetchRankGsyjForPerson(@Body RankReq rankReq);

    /*
    总业绩排行,团队排行
     */
    @POST(value = "/statistics/back/champion/total/department")
    Single<RowWrapper<RankBean>> fetchRankGsyjForTeam(@Body RankReq rankReq);

    /*
    首看排行,个人排行
     */
    @POST(value = "/statistics/champion/view/personal")
    Single<RowWrapper<RankBean2>> fetchRankGuide1stPersonal(@Body RankReq2 rankReq);

    /*
    首看排行,团队排行
     */
    @POST(value = "/statistics/champion/view/org")
    Single<List<RankBean2>> fetchRankGuide1stOrg(@Body RankReq2 rankReq);

    /*
    二手带看排行,个人排行
     */
    @POST(value = "/statistics/champion/2ndview/personal")
    Single<RowWrapper<RankBean2>> fetchRankGuide2ndPersonal(@Body RankReq2 rankReq);

    /*
    二手带看排行,团队排行
     */
    @POST(value = "/statistics/champion/2ndview/org")
    Single<List<RankBean2>> fetchRankGuide2ndOrg(@Body RankReq2 rankReq);


    /*
    客户量排行,个人排行
     */
    @POST(value = "/statistics/champion/new-customer/personal")
    Single<RowWrapper<RankBean2>> fetchRankNewCustomerPersonal(@Body RankReq2 rankReq);

    /*
    客户量排行,团队排行
     */
    @POST(value = "/statistics/champion/new-customer/org")
    Single<List<RankBean2>> fetchRankNewCustomerOrg(@Body RankReq2 rankReq);

    /*
    报备排行,个人排行
     */
    @POST(value = "/statistics/champion/report/personal")
    Single<RowWrapper<RankBean2>> fetchRankReportPersonal(@Body RankReq2 rankReq);

    /*
    报备排行,团队排行
     */
    @POST(value = "/statistics/champion/report/org")
    Single<List<RankBean2>> fetchRankReportOrg(@Body RankReq2 rankReq);

    /*
    带看排行,个人排行
     */
    @POST(value = "/statistics/champion/view/total")
    Single<RowWrapper<RankBean2>> fetchRankGuideTotalPersonal(@Body RankReq2 rankReq);

    /*
    带看排行,团队排行
     */
    @POST(value = "/statistics/champion/view/org-total")
    Single<List<RankBean2>> fetchRankGuideTotalOrg(@Body RankReq2 rankReq);

    /*
    渠道带看排行
     */
    @POST(value = "/statistics/champion/view/channel")
    Single<RowWrapper<RankBean2>> fetchRankChannelGuide(@Body RankReq2 rankReq);

    /*
    已成交排行
     */
    @POST(value = "/statistics/champion/channel/deal")
    Single<RowWrapper<RankBean2>> fetchRankChannelDealt(@Body RankReq2 rankReq);

    /*
    应收排行
     */
    @POST(value = "/statistics/champion/channel/receive")
    Single<RowWrapper<RankBean2>> fetchRankChannelShouldReceived(@Body RankReq2 rankReq);

    /*
    实收排行
     */
    @POST(value = "/statistics/champion/channel/income")
    Single<RowWrapper<RankBean2>> fetchRankChannelActualReceived(@Body RankReq2 rankReq);

    /**
     * from and to go into the query string as given; either one left null is omitted.
     */
    @GET("/contract/performance")
    Single<WorkResultBean> fetchWorkResult(@Query("from") String from, @Query("to") String to);

    /**
     * POST and GET share this path: the POST sends a list of SecDiscountReq, and discount2ndList
     * reads SecProject items filtered by type.
     */
    @POST("/project/2ndhand/urgent")
    Single<Boolean> postDiscount2ndList(@Body List<SecDiscountReq> discountReq);

    @GET("/project/2ndhand/urgent")
    Single<List<SecProject>> discount2ndList(@Query("type") String type);

    @POST("/project/favorite/detail")
    Single<Boolean> collect(@Body List<CollectionOpsReq> collectionOpsReqs);

    @HTTP(method = "DELETE", path = "/project/favorite/detail", hasBody = true)
    Single<Boolean> cancelCollection(@Body List<CollectionOpsReq> collectionOpsReqs);

    /**
     * Folder create, rename and delete share /project/favorite, using a POST form, a PUT form and
     * a DELETE with a map body.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/project/favorite")
    Single<Boolean> createCollectionFolder(@Field("name") String name,
                                           @Field("projectType") String projectType,
                                           @Field("houseDealType") String houseDealType);

    @HTTP(method = "DELETE", path = "/project/favorite", hasBody = true)
    Single<Boolean> deleteCollectionFolder(@Body Map<String, Object> req);

    /**
     * The folder is picked by id and renamed to newName; null fields are skipped.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @PUT("/project/favorite")
    Single<Boolean> renameCollectionFolder(@Field("id") String id,
                                           @Field("newName") String newName,
                                           @Field("projectType") String projectType,
                                           @Field("houseDealType") String houseDealType);

    /**
     * Each List field expands into repeated pairs, so a favoriteIdFrom of [a, b] sends
     * favoriteIdFrom=a&favoriteIdFrom=b. An empty list sends no pair for that key.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @PUT("/project/favorite/detail")
    Single<Boolean> moveCollectionToAnotherFolder(@Field("bId") String bId,
                                                  @Field("favoriteIdFrom") List<String> favoriteIdFrom,
                                                  @Field("favoriteId") List<String> favoriteId,
                                                  @Field("projectType") String projectType);

    /**
     * The three collectionFolderList methods hit the same path with the same fields. Retrofit
     * hands the full generic return type to the converter, so the caller must pick the method
     * whose item type matches the projectType it sends.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/project/favorite/list")
    Single<List<CollectionFolderBean<HouseTypeBean>>> collectionFolderList1st(@Field("projectType") String projectType,
                                                                              @Field("houseDealType") String houseDealType,
                                                                              @Field("key") String key);

    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/project/favorite/list")
    Single<List<CollectionFolderBean<SecProject>>> collectionFolderList2nd(@Field("projectType") String projectType,
                                                                           @Field("houseDealType") String houseDealType,
                                                                           @Field("key") String key);

    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/project/favorite/list")
    Single<List<CollectionFolderBean<AuctionSrcBean>>> collectionFolderListAuctionSrc(@Field("projectType") String projectType,
                                                                                      @Field("houseDealType") String houseDealType,
                                                                                      @Field("key") String key);

    @GET("/statistics/customer/rank/levels")
    Single<Integer> maxHierarchyOfOrg();

    /**
     * activityId is a primitive long, so it is always sent. The reply is typed Object.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/sign")
    Single<Object> punchIn(@Field("activityId") long activityId);

    @GET("/sign/{activityId}")
    Single<PunchInfo> punchInfo(@Path("activityId") long activityId);

    @GET("/sign/project")
    Single<List<Punch>> punchList();

    /**
     * The public and own lists post the same BaobeiReq type to different paths, and both return
     * RowWrapper pages.
     */
    @POST("/customer/report/pub")
    Single<RowWrapper<BaoBeiDone>> fetchPublicBaoBeiList(@Body BaobeiReq baobeiReq);

    @POST("/customer/report/mine")
    Single<RowWrapper<BaoBeiDone>> fetchMineBaoBeiList(@Body BaobeiReq baobeiReq);

    /**
     * orgId is a boxed Long: null leaves it out of the form, while a value such as 7 sends
     * orgId=7. The statistics calls below follow the same rule for their boxed fields.
     */
    @POST("/statistics/customer/count")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<StatCountWrapper> statCustomerCount(@Field("startDate") String start,
                                               @Field("endDate") String end,
                                               @Field("orgId") Long orgId);

    @POST("/statistics/report/view/count")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<StatCountWrapper> statGuidingCount(@Field("startDate") String start,
                                              @Field("endDate") String end,
                                              @Field("orgId") Long orgId);

    /**
     * Adds projectId to the date range and org filter. statReportProject sends the identical
     * fields to another path and returns a list of StatProject.
     */
    @POST("/statistics/report/count")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<StatCountWrapper> statReportCount(@Field("startDate") String start,
                                             @Field("endDate") String end,
                                             @Field("orgId") Long orgId,
                                             @Field("projectId") String projectId);

    @POST("/statistics/report/project")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<List<StatProject>> statReportProject(@Field("startDate") String start,
                                                @Field("endDate") String end,
                                                @Field("orgId") Long orgId,
                                                @Field("projectId") String projectId);

    @POST("/statistics/customer/intention")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<StatIntendWrapper> statCustomerIntend(@Field("startDate") String start,
                                                 @Field("endDate") String end,
                                                 @Field("orgId") Long orgId);

    /**
     * level is a boxed Integer and is omitted when null. statReportRank sends the same fields to
     * the report path.
     */
    @POST("/statistics/customer/rank")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<List<StatRank>> statCustomerRank(@Field("startDate") String start,
                                            @Field("endDate") String end,
                                            @Field("level") Integer level);

    @POST("/statistics/report/rank")
    @FormUrlEncoded
    @Headers("convert:true")
    Single<List<StatRank>> statReportRank(@Field("startDate") String start,
                                          @Field("endDate") String end,
                                          @Field("level") Integer level);

    /**
     * The pending and done lists take different request types, but both return
     * RowWrapper<ReportDone>.
     */
    @POST("/customer/share/todo")
    Single<RowWrapper<ReportDone>> customerNeedShare(@Body ShareNotReq request);


    @POST("/customer/share/done")
    Single<RowWrapper<ReportDone>> customerShared(@Body ProjectSharedReq request);

    /**
     * A GET with no filter, while projectOfShareDone posts a SharedReq and gets a RowWrapper page.
     */
    @GET("/customer/share/project/todo")
    Single<List<NotReport>> projectOfShareTodo();

    @POST("/customer/share/project/done")
    Single<RowWrapper<NotReport>> projectOfShareDone(@Body SharedReq request);

    /**
     * Posts the ids as a list body. The reply is typed Object.
     */
    @POST("/customer/share")
    Single<Object> markToShared(@Body List<Long> request);

    @POST("/project/all")
    Single<List<SimpleProject>> projectList(@Body NewProjectReq request);

    /**
     * Overloads on one path: a null name is omitted from the query, so projectSimpleList(null)
     * sends the same request as projectSimpleList().
     */
    @GET("/project/simple")
    Single<List<SimpleProject>> projectSimpleList(@Query("name") String name);

    @GET("/project/simple")
    Single<List<SimpleProject>> projectSimpleList();

    //查找新项目,项目管理
    @GET("/project/count")
    Single<ProjectNewArrived> projectNewArrived(@Query("startTime") String startTime);

    /**
     * The date string is URL-encoded into the path, so a date containing a slash becomes %2F
     * inside one segment.
     */
    @GET("/statistics/2handCount/{startDate}")
    Single<Project2ndStatistic> project2ndStatistic(@Path("startDate") String date);

    /**
     * Posts a draft to /project/2ndhand/draft and returns a String, next to the list, detail and
     * delete calls on that base path.
     */
    @POST("/project/2ndhand/draft")
    Single<String> publishDraftPost(@Body PublishDraftBean req);

    /**
     * Delegation data is read by GET on delegate/{projectId} and created by POST on delegate.
     * Updates go by PUT to delegateInfo, a different path.
     */
    @GET("/project/2ndhand/delegate/{projectId}")
    Single<SecondDelegationBean> secondDelegateGet(@Path("projectId") String projectId);

    @POST("/project/2ndhand/delegate")
    Single<Boolean> secondDelegatePost(@Body SecondDelegationBean req);

    @PUT("/project/2ndhand/delegateInfo")
    Single<Boolean> secondDelegatePut(@Body SecondDelegationBean req);

    //Begin二手房委托(分销)

    @GET("/project/forceclosure/{id}")
    Single<AuctionSrcDetailBean> auctionSrcDetail(@Path("id") String auctionSrcId);

    /*
    法拍房源列表
     */
    @POST("/project/forceclosure/list")
    Single<List<AuctionSrcBean>> auctionSrcList(@Body AuctionSrcReq req);

    @POST("/customer/admin/entrustment/assign")
    Single<Boolean> assignBrokers(@Body AssignBrokerReqBean req);

    /**
     * The id is sent as entrustId and the name as brokerName; a null name is left out of the form
     * body.
     */
    @FormUrlEncoded
    @Headers("convert:true")
    @POST("/customer/admin/entrustment/broker-query")
    Single<List<BrokerBean>> fetchBrokers(@Field("entrustId") String id, @Field("brokerName") String name);

    //End二手房委托(分销)

    @POST("/customer/entrustment/list")
    Single<List<EntrustmentBean>> fetchEntrustmentPotentialList(@Body EntrustmentReqBean entrustmentReqBean);

}
