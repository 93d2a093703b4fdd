/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method maps to one relative
 * path, and Retrofit's generated proxy builds the request from the annotations whenever the method
 * is called. Most methods post form-encoded fields and return an RxJava Observable of Response, so
 * a subscriber gets the status code, headers and body together, and HTTP error statuses arrive as
 * values rather than as onError. A few methods return a plain Call instead, which the caller
 * executes or enqueues. Most calls send the caller's uuid and api_token, and nearly all send
 * device_os and version; the interface itself keeps no state between calls. Several paths are
 * declared more than once with different field sets and response types, so choosing the method
 * decides which fields go on the wire.
 */
package garvidor.companyapp.training.Network;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Account.Model.Ser_Account_Summary;
import garvidor.companyapp.training.Base_Partion.AppSubscription.model.Ser_AppPlans;
import garvidor.companyapp.training.Base_Partion.AppSubscription.model.Ser_Consultation;
import garvidor.companyapp.training.Base_Partion.AppSubscription.model.Ser_SubscriptionStatus;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model.Ser_Create_factor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Basket_List;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.ConsultationReservation.model.Ser_ConsultationReservations;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Ser_Investor_Questions;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Model.Ser_Investor_Result;
import garvidor.companyapp.training.Base_Partion.Main.Model.Dashboard.Ser_Dashboard_Summary;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Bookmark;
import garvidor.companyapp.training.Base_Partion.Market.Model.Ser_Market_Price;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News_Comment_Store;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_News_Comments;
import garvidor.companyapp.training.Base_Partion.News.Model.Ser_Single_News;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.SerShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_Action;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_List;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_Single;
import garvidor.companyapp.training.Base_Partion.Portfo.Model.Ser_Asset_Types;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Base_Partion.Support.Model.Ser_Support_List;
import garvidor.companyapp.training.Base_Partion.Support.Model.Ser_Support_Send;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Tip.Model.Ser_Signal_List;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;

import webinar.model.SerWebinar;
import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL given to the
 * Retrofit builder, and that base URL must end with a slash. Observable return types need an
 * RxJava 2 call adapter registered on that builder. Each returned Observable is cold: every
 * subscribe sends a fresh HTTP request, so subscribing twice to a POST such as add_basket or a
 * payment call sends it twice.
 */
public interface RetrofitApiInterface {
   @FormUrlEncoded
  @POST("v1/firstpage")
    Observable<Response<Ser_First_Page>> getDataHome(@Field("uuid") String uuid,
                                                     @Field("api_token") String api_token,
                                                     @Field("device_id") String deviceId,
                                                     @Field("device_name") String deviceName,
                                                     @Field("device_os") int device_os,
                                                     @Field("device_version") String deviceVersion,
                                                     @Field("channel_collection") String channelCollect,
                                                     @Field("push_token") String push_token,
                                                     @Field("app_version") int app_version,
                                                     @Field("mac_address") String mac_address,
                                                     @Field("app_version_name") String app_version_name);

    /**
     * A plain GET whose two ints become query parameters in declaration order. For example,
     * device_os 2 and app_version 40 produce v1/province/list?device_os=2&version=40. There is no
     * request body, and provinces and cities share the Ser_Provinces_City response type.
     */
    @GET("v1/province/list")
    Observable<Response<Ser_Provinces_City>> getProvinces(@Query("device_os") int device_os,
                                                          @Query("version") int app_version
                                                          );

    @FormUrlEncoded
    @POST("v1/city/list")
    Observable<Response<Ser_Provinces_City>> getCities(@Field("province_id") int province_id,
                                                       @Query("device_os") int device_os,
                                                       @Field("version") int app_version
    );



    /**
     * GET of the tag list for the first page, with device_os and version as query parameters. It
     * returns the same Ser_Carets type as get_carets_list, which instead pages through the tags
     * with a POST.
     */
    @GET("v1/firstpage/tag/tag")
    Observable<Response<Ser_Carets>> Get_HashTags(@Query("device_os") int device_os,
                                                  @Query("version") int app_version);

    /**
     * Posts the category type together with device_os and version as form fields. Unlike the GET
     * Get_Categories, the type value here is chosen by the caller. Both methods deserialize into
     * Ser_Category.
     */
    @FormUrlEncoded
    @POST("v1/category/list")
    Observable<Response<Ser_Category>> getcategoryList(@Field("type") int type,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int app_version);

    /**
     * One of four slide GETs (ad, slider, banner, special-offer) that differ only in the last path
     * segment. All four parse into Ser_Sliders, so one handler can process each of them.
     */
    @GET("v1/firstpage/slide/ad")
    Observable<Response<Ser_Sliders>> Get_Ad(@Query("device_os") int device_os,
                                             @Query("version") int app_version);

    /**
     * Same request shape as Get_Ad, but for the slider segment. A change to the Ser_Sliders model
     * affects all four slide endpoints together.
     */
    @GET("v1/firstpage/slide/slider")
    Observable<Response<Ser_Sliders>> Get_Slider(@Query("device_os") int device_os,
                                                 @Query("version") int app_version);

    /**
     * Banner slides, requested and parsed exactly like Get_Ad and Get_Slider, with only the path
     * segment changed.
     */
    @GET("v1/firstpage/slide/banner")
    Observable<Response<Ser_Sliders>> Get_Banner(@Query("device_os") int device_os,
                                                 @Query("version") int app_version);

    /**
     * Special-offer slides; the path uses a hyphenated segment. It shares the same query
     * parameters and response type as the other three slide GETs.
     */
    @GET("v1/firstpage/slide/special-offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Query("device_os") int device_os,
                                                        @Query("version") int app_version);


    /**
     * Stories come from the same slide path family but parse into Ser_Stories rather than
     * Ser_Sliders, so their JSON shape is handled separately.
     */
    @GET("v1/firstpage/slide/story")
    Observable<Response<Ser_Stories>> Get_Stories(@Query("device_os") int device_os,
                                                  @Query("version") int app_version);
    /**
     * First-page training products over GET. The Ser_Trainings response type is also used by
     * Get_ShopProducts, so the two endpoints share one model.
     */
    @GET("v1/firstpage/product/training")
    Observable<Response<Ser_Trainings>> Get_Trains(@Query("device_os") int device_os,
                                                   @Query("version") int app_version);
    /**
     * First-page teacher list over GET. For further pages, moreteacher posts to v1/teacher/list
     * and returns the same Ser_Teacher type, so the two results can feed one list.
     */
    @GET("v1/firstpage/user/teacher")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Query("device_os") int device_os,
                                                   @Query("version") int app_version);

    /**
     * Paged teacher list. The page number is a primitive int, so it is always sent; the caller
     * decides which value counts as the first page.
     */
    @FormUrlEncoded
    @POST("v1/teacher/list")
    Observable<Response<Ser_Teacher>> moreteacher(@Field("page") int page,
                                                  @Field("device_os") int device_os,
                                                  @Field("version") int app_version);

    /**
     * Fetches one teacher by user_uuid along with a page of related content. A null user_uuid
     * drops that field from the form, and page, device_os and version are still sent.
     */
    @FormUrlEncoded
    @POST("v1/teacher/single")
    Observable<Response<Ser_Teacher_Single>> teachersingle(@Field("user_uuid") String user_uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int app_version);

    /**
     * First-page blog items over GET. This uses Ser_Blogs, a different type from the Ser_blog
     * returned by the paged GetList further down.
     */
    @GET("v1/firstpage/product/blog")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Query("device_os") int device_os,
                                             @Query("version") int app_version);

    /**
     * First-page shop products over GET. The response type is Ser_Trainings, the same as
     * Get_Trains, so shop items are parsed with the training model.
     */
    @GET("v1/firstpage/shop-product/shop-product")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Query("device_os") int device_os,
                                                         @Query("version") int app_version);
    /**
     * First-page categories over GET with no caller-chosen type. Compare getcategoryList, which
     * posts a type, and category_list, which posts paging and credentials.
     */
    @GET("v1/firstpage/product/category")
    Observable<Response<Ser_Category>> Get_Categories(@Query("device_os") int device_os,
                                                      @Query("version") int app_version);

    /**
     * About-us content over GET. Only device_os and version are sent, so no session is needed.
     */
    @GET("v1/about-us")
    Observable<Response<Ser_AboutUs>> Get_AboutUS(@Query("device_os") int device_os,
                                                  @Query("version") int app_version);
    /**
     * Posts a profile edit to v1/user/update with names and gender only. The update method targets
     * the same path with extra fields, so whichever method is called decides whether reagent_code
     * and agent_uuid are sent at all.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> edit(
                                               @Field("api_token") String api_token,
                                               @Field("uuid") String uuid,
                                               @Field("first_name") String first_name,
                                               @Field("last_name") String last_name,
                                               @Field("gender") int gender,
                                               @Field("device_os") int device_os,
                                               @Field("version") int app_version);



    /**
     * Same path as edit, plus reagent_code and agent_uuid. Passing null for either of those
     * Strings leaves it out, which makes this request identical on the wire to edit with the same
     * other values.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> update(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("reagent_code") String reagent_code,
            @Field("gender") int gender,
            @Field("agent_uuid") String agentUuid,
            @Field("device_os") int device_os,
            @Field("version") int app_version);


    /**
     * Registers the push token for this device, returning an Observable. The companion
     * Send_PushTokenService sends the same fields but returns a Call, for callers that need no Rx
     * subscription.
     */
    @FormUrlEncoded
    @POST("v1/user/push_token")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("api_token") String api_token,
                                                         @Field("uuid")String uuid,
                                                         @Field("push_token")String push_token,
                                                         @Field("device_id")String device_id,
                                                         @Field("mac_address")String mac_address,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int app_version);


    /**
     * Same request as Send_PushToken, but the result is a Call whose body converts straight to
     * Ser_User_Update. A Call can be executed only once; run it with execute() off the main thread
     * or with enqueue(), and clone() it to retry. A non-2xx status still completes, with body()
     * null.
     */
    @FormUrlEncoded
    @POST("v1/user/push_token")
    Call<Ser_User_Update> Send_PushTokenService (@Field("api_token") String api_token,
                                                 @Field("uuid")String uuid, @Field("push_token")String push_token, @Field("device_id")String device_id,
                                                 @Field("mac_address")String mac_address,
                                                 @Field("device_os") int device_os,
                                                 @Field("version") int app_version);


    /**
     * Asks the server to remove the profile image for this uuid and token. The server's result
     * comes back in Ser_Delete_Image.
     */
    @FormUrlEncoded
    @POST("v1/user/delete_image")
    Observable<Response<Ser_Delete_Image>> Delete_Image
            (@Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("device_os") int device_os,
            @Field("version") int app_version);



    /**
     * Posts to v1/product/single and parses the result as Ser_Single_blog. get_files and
     * get_course hit the same path with source, page and other fields and parse it as
     * Ser_Products_Single, so the model depends on which method is used.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Single_blog>> getsingle(@Field("api_token") String api_token,
                                                    @Field("uuid") String uuid,
                                                    @Field("product_uuid") String product_uuid,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int app_version);
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @Multipart
    @POST("v1/upload")
    Observable<Response<Ser_Upload_File>> upload_File(@Part("api_token") RequestBody api_token,
                                                      @Part("uuid") RequestBody uuid,
                                                      @Part MultipartBody.Part file,
                                                      @Part("type") String type,
                                                      @Part("device_os") int device_os,
                                                      @Part("version") int app_version);

    /**
     * Profile image upload with the same part layout as upload_File, minus the type part. A null
     * MultipartBody.Part is left out of the request by Retrofit, which would send no image.
     */
    @Multipart
    @POST("v1/user/upload")
    Observable<Response<Ser_User_Upload_Image>> upload_Image(@Part("api_token") RequestBody api_token,
                                                             @Part("uuid") RequestBody uuid,
                                                             @Part MultipartBody.Part file,
                                                             @Part("device_os") int device_os,
                                                             @Part("version") int app_version);

    /**
     * Despite the verb in its name, this reads the user's push-notification settings from the list
     * path. The result is parsed as Ser_Push.
     */
    @FormUrlEncoded
    @POST("v1/user-push-setting/list")
    Observable<Response<Ser_Push>> Send_Push(@Field("api_token") String api_token,
                                             @Field("uuid")String uuid,
                                             @Field("device_os") int device_os,
                                             @Field("version") int app_version);


    /**
     * Sends the changed push settings as one string in the data field. Its format is whatever the
     * caller serializes; this interface does not build it.
     */
    @FormUrlEncoded
    @POST("v1/user-push-setting/edit")
    Observable<Response<Ser_Change_Push>> edit_Push(@Field("api_token") String api_token,
                                                    @Field("uuid")String uuid,
                                                    @Field("data") String data,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int app_version);


    /**
     * Creates a message title (question or discussion) with every link field optional. Each null
     * uuid among file_uuid, product_uuid, webinar_uuid, shopProduct_uuid and messageTitle_uuid is
     * dropped from the form, so the caller picks the target by setting only the relevant one. Note
     * the Java parameter idProduc is sent as shopProduct_uuid.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> Submit(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("description") String description,
            @Field("title") String title,
            @Field("file_uuid") String file_uuid,
            @Field("product_uuid") String product_uuid,
            @Field("webinar_uuid") String webinar_uuid,
            @Field("shopProduct_uuid") String idProduc,
            @Field("messageTitle_uuid") String messageTitle_uuid,
            @Field("is_public") int is_public,
            @Field("type") int type,
            @Field("tags") String tags,
            @Field("device_os") int device_os,
            @Field("version") int app_version);

    /**
     * Posts to the same path as Submit but only allows linking to a category_uuid. is_public,
     * type, device_os and version are ints, so they are always present; tags is a String and is
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> SubmitForum(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("description") String description,
            @Field("title") String title,
            @Field("category_uuid") String category_uuid,
            @Field("is_public") int is_public,
            @Field("type") int type,
            @Field("tags") String tags,
            @Field("device_os") int device_os,
            @Field("version") int app_version);

    /**
     * First step of sign-up/login: posts mobile and countryCode with device identifiers.
     * check_code then posts the verification code for the same mobile, so this call has to come
     * first in that flow.
     */
    @FormUrlEncoded
    @POST("v1/user/store")
    Observable<Response<Ser_Status_Change>> store_number(@Field("mobile") String mobile,
                                                         @Field("countryCode") String countryCode,
                                                         @Field("device_id") String device_id,
                                                         @Field("mac_address") String mac_address,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int app_version);



    /**
     * Sends the received verification_code with the mobile and device data. Two int fields are
     * sent under separate names, os and device_os, and the Java parameter appVersion goes out as
     * version. The response carries the session data that later calls pass as api_token and uuid.
     */
    @FormUrlEncoded
    @POST("v1/user/verification")
    Observable<Response<Ser_User_Check_Code>> check_code(
                                                         @Field("mobile") String mobile,
                                                         @Field("postal_code") String postal_code,
                                                         @Field("verification_code") String verification_code,
                                                         @Field("device_id") String device_id,
                                                         @Field("name") String name,
                                                         @Field("os") int os,
                                                         @Field("push_token") String push_token,
                                                         @Field("version") int appVersion,
                                                         @Field("mac_address") String mac_address,
                                                         @Field("device_os") int device_os);

   /**
    * Reads the current user's profile. removeDevice returns the same Ser_User_Show type, so both
    * calls can refresh the same profile view.
    */
   @FormUrlEncoded
    @POST("v1/user/show")
    Observable<Response<Ser_User_Show>> show(@Field("api_token") String api_token,
                                             @Field("uuid") String uuid,
                                             @Field("device_os") int device_os,
                                             @Field("version") int app_version);

    /**
     * Paged list of free files. No credentials are sent, only page, device_os and version, all as
     * always-present int fields.
     */
    @FormUrlEncoded
    @POST("v1/product/list/free-file")
    Observable<Response<Ser_Trainings_Free>> Get_Free_Files
            (
            @Field("page") int page,
            @Field("device_os") int device_os,
            @Field("version") int app_version);



    /**
     * Adds one shop product to the basket. color_uuid and attribute_uuid are Strings and are
     * omitted when null, so a product with no variant can be added by passing null for both. The
     * Java parameter api is sent as api_token.
     */
    @FormUrlEncoded
    @POST("v1/basket/add")
    Observable<Response<Ser_Status_Change>> add_basket
            (
            @Field("api_token") String api,
            @Field("uuid") String uuid,
            @Field("shopProduct_uuid") String shopProductUuid,
            @Field("color_uuid") String colorUuid,
            @Field("attribute_uuid") String attributeUuid,
            @Field("device_os") int device_os,
            @Field("version") int app_version);


    /**
     * Paged basket list. The form has api_token, uuid, page and version; no device_os field is
     * sent here.
     */
    @FormUrlEncoded
    @POST("v1/basket/list")
    Observable<Response<Ser_Basket_List>> getList_basket(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("page") int page,
                                                         @Field("version") int app_version);
    /**
     * Applies a discount code to an order. The Java parameter named page is sent as the code
     * field, so whatever string is passed there is the discount code. The other two discount
     * methods target the same path but parse into Ser_applyDiscountCode instead of
     * Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_Status_Change>> discouunt(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("code") String page,
                                                      @Field("order_uuid") String order_uuid,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int app_version);

    /**
     * Third method on v1/product/single, adding source, file_type and page. It parses into
     * Ser_Products_Single, like get_course, which sends learning_status instead of file_type.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_files(@Field("api_token") String api_token,
                                                        @Field("uuid")String uuid,
                                                        @Field("product_uuid") String product_uuid,
                                                        @Field("source") String source,
                                                        @Field("file_type")int file_type,
                                                        @Field("page")int page,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int app_version);
    /**
     * Stores a bookmark for either a product or a shop product. Passing null for one of
     * product_uuid and shopProduct_uuid drops that field, so only the other is sent; value is an
     * int and is always sent.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/store")
    Observable<Response<Ser_Favorite_Store>> favorite_store(@Field("api_token") String api_token,
                                                            @Field("uuid")String uuid,
                                                            @Field("product_uuid") String product_uuid,
                                                            @Field("value") int value,
                                                            @Field("shopProduct_uuid") String shopProduct_uuid,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int app_version);

    /**
     * Paged channel list filtered by channel_collection. getDataHome also sends a
     * channel_collection field, so both take a value of the same kind.
     */
    @FormUrlEncoded
    @POST("v1/channel/list")
    Observable<Response<Ser_Channel>> get_channel_list(@Field("api_token") String api_token,
                                                       @Field("uuid")String uuid,
                                                       @Field("channel_collection") String channel_collection,
                                                       @Field("page")int page,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int app_version);

    /**
     * Sends file study progress as one string in file_studies; its content is built by the caller.
     * The reply is parsed as Ser_Message_Store, the same type returned by message submissions.
     */
    @FormUrlEncoded
    @POST("v1/file-study/send")
    Observable<Response<Ser_Message_Store>> setPercentFile(@Field("uuid") String uuid,
                                                           @Field("api_token") String api_token,
                                                           @Field("file_studies") String file_studies,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int app_version);

    /**
     * Reports watched files as a single collection string. The reply type is the shared
     * Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/file-watch/send")
    Observable<Response<Ser_Status_Change>> setfile_watch(@Field("api_token") String api_token,
                                                          @Field("uuid")String uuid,
                                                          @Field("collection") String collection,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int app_version);


    /**
     * One channel with a page of its posts. A new page is fetched by calling again with the same
     * channel_uuid and the next page value.
     */
    @FormUrlEncoded
    @POST("v1/channel/single")
    Observable<Response<Ser_Single_Channel>> get_channel_single(@Field("api_token") String api_token,
                                                                @Field("uuid")String uuid,
                                                                @Field("channel_uuid") String channel_uuid,
                                                                @Field("page")int page,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int app_version);

    /**
     * Paged tag list posted with credentials. It returns the same Ser_Carets type as the
     * first-page GET Get_HashTags.
     */
    @FormUrlEncoded
    @POST("v1/tag/list")
    Observable<Response<Ser_Carets>> get_carets_list(@Field("api_token") String api_token,
                                                     @Field("uuid")String uuid,
                                                     @Field("page")int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int app_version);


    /**
     * Posts a question to the question-subscription area. question_uuid, file_uuid and
     * product_uuid are each omitted when null, so one method can serve both a new question and a
     * reply.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/set-question")
    Observable<Response<Ser_Message>> setQuestionSupport(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("description") String description,
                                                         @Field("file_uuid") String file_uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("question_uuid") String question_uuid,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int app_version);
    /**
     * Reads the delivery details used before checkout. set_address, set_final_address and
     * final_basket then send a communication_uuid and delivery_way_id that the caller takes from
     * that data.
     */
    @FormUrlEncoded
    @POST("v1/order/delivery_information")
    Observable<Response<Ser_delivery_information>> get_delivery_information(@Field("api_token") String api_token,
                                                                            @Field("uuid")String uuid,
                                                                            @Field("device_os") int device_os,
                                                                            @Field("version") int app_version);



    /**
     * Deletes one saved address by its communication_uuid. Despite the get prefix, this is a POST
     * that changes server state.
     */
    @FormUrlEncoded
    @POST("v1/user/delete-address")
    Observable<Response<Ser_Status_Change>> get_Delete_Address (@Field("api_token") String api_token,
                                                                @Field("uuid")String uuid,
                                                                @Field("communication_uuid") String communication_uuid,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int app_version);

    /**
     * Saves an address; communication_uuid may be null, in which case the field is dropped.
     * city_id is an int and is always sent, so the caller must pass an id, for example one taken
     * from the getCities result.
     */
    @FormUrlEncoded
    @POST("v1/user/address")
    Observable<Response<Ser_Status_Change>> set_address(@Field("api_token") String api_token,
                                                        @Field("uuid")String uuid,
                                                        @Field("communication_uuid") String communication_uuid,
                                                        @Field("address") String address,
                                                        @Field("postal_code") String postal_code,
                                                        @Field("city_id") int city_id,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int app_version);

    /**
     * Picks an address and delivery way for the order. Only version is sent here, with no
     * device_os field.
     */
    @FormUrlEncoded
    @POST("v1/order/choose_delivery_way")
    Observable<Response<Ser_Status_Change>> set_final_address(@Field("api_token") String api_token,
                                                              @Field("uuid")String uuid,
                                                              @Field("communication_uuid") String communication_uuid,
                                                              @Field("delivery_way_id") int delivery_way_id,
                                                              @Field("version") int app_version);

    /**
     * Fetches the final order view for order_uuid with a page value. The response is parsed as
     * Ser_Create_factor.
     */
    @FormUrlEncoded
    @POST("v1/order/final")
    Observable<Response<Ser_Create_factor>> get_order(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("order_uuid") String order_uuid,
                                                      @Field("page") int page,
                                                      @Field("version") int app_version);


    /**
     * Fetches a single order by order_uuid, parsed into Obj_OrderSingle. The form is the same as
     * get_order; only the path and response type differ.
     */
    @FormUrlEncoded
    @POST("v1/order/single")
    Observable<Response<Obj_OrderSingle>> get_orderSingle(@Field("api_token") String api_token,
                                                          @Field("uuid") String uuid,
                                                          @Field("order_uuid") String order_uuid,
                                                          @Field("page") int page,
                                                          @Field("version") int app_version);

    /**
     * Paged order history for the user, always sending page, device_os and version.
     */
    @FormUrlEncoded
    @POST("v1/order/list")
    Observable<Response<Ser_AllOrderList>> get_order_list(@Field("api_token") String api_token,
                                                          @Field("uuid") String uuid,
                                                          @Field("page") int page,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int app_version);
    /**
     * Finalizes the basket. data carries a caller-built string, and communication_uuid with
     * delivery_way_id carry the choice made after get_delivery_information. The same data field
     * name is used by check_packet, which can check the basket first.
     */
    @FormUrlEncoded
    @POST("v1/basket/final")
    Observable<Response<Ser_Status_Change>> final_basket(@Field("api_token") String api_token,
                                                              @Field("uuid") String uuid,
                                                              @Field("data") String data,
                                                              @Field("communication_uuid") String communication_uuid,
                                                              @Field("delivery_way_id") int delivery_way_id,
                                                              @Field("device_os") int device_os,
                                                              @Field("version") int app_version);

    /**
     * Prepares an online payment. Each of product_uuid, order_uuid, question_subscription_uuid,
     * code and agent_uuid is omitted when null, and type is always sent. price travels as a
     * String, so its exact text, such as "150000", reaches the server unchanged.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Submit_Payment>> submit_payment_online(@Field("api_token") String api_token,
                                                                   @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid,
                                                                   @Field("order_uuid") String order_uuid,
                                                                   @Field("question_subscription_uuid") String question_subscription_uuid,
                                                                   @Field("type") int type,
                                                                   @Field("price") String price,
                                                                   @Field("code") String code,
                                                                   @Field("agent_uuid") String agent_uuid,
                                                                   @Field("device_os") int device_os,
                                                                   @Field("version") int app_version);

    /**
     * Buys with the wallet for a webinar, posting to v1/wallet/buy. The three wallet-buy methods
     * share this path and differ only in the fields they carry, so the server sees whichever
     * subset the chosen method sends.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_walletWebinar(@Field("api_token") String api_token,
                                                                   @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid,
                                                                   @Field("price_uuid") String price_uuid,
                                                                   @Field("webinar_uuid") String webinar_uuid,
                                                                   @Field("instagram") String instagram,
                                                                   @Field("code") String code,
                                                                   @Field("device_os") int device_os,
                                                                   @Field("version") int app_version);

    /**
     * Third method on v1/payment/prepare, adding webinar fields (price_uuid, webinar_uuid,
     * instagram). Each null String is dropped, so the same method can post either a product or a
     * webinar payment.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Submit_Payment>> submitPaymentWebinar(@Field("api_token") String api_token,
                                                                   @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid,
                                                                   @Field("order_uuid") String order_uuid,
                                                                   @Field("type") int type,
                                                                   @Field("price") String price,
                                                                   @Field("price_uuid") String price_uuid,
                                                                   @Field("webinar_uuid") String webinar_uuid,
                                                                   @Field("instagram") String instagram,
                                                                   @Field("code") String code,
                                                                   @Field("agent_uuid") String agent_uuid,
                                                                   @Field("device_os") int device_os,
                                                                   @Field("version") int app_version);


    /**
     * Also posts to v1/payment/prepare, for a subscription plan. pay_with_wallet is an int flag
     * that is always sent. Note the field order here starts with uuid before api_token, which has
     * no effect on form parsing.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Submit_Payment>> prepareSubscriptionPayment(@Field("uuid") String uuid,
                                                                        @Field("api_token") String api_token,
                                                                        @Field("type") int type,
                                                                        @Field("subscription_plan_uuid") String subscription_plan_uuid,
                                                                        @Field("pay_with_wallet") int pay_with_wallet,
                                                                        @Field("code") String code,
                                                                        @Field("device_os") int device_os,
                                                                        @Field("version") int app_version);

    /**
     * Wallet purchase for a question subscription. subscription_id and type are primitive ints, so
     * they are always present, even when the caller only means to identify the product by
     * product_uuid.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_walletDialog(@Field("api_token") String api_token,
                                                                   @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String product_uuid,
                                                                   @Field("question_subscription_uuid") String question_subscription_uuid,
                                                                   @Field("subscription_id") int subscription_id,
                                                                   @Field("type") int type,
                                                                   @Field("code") String code,
                                                                   @Field("device_os") int device_os,
                                                                   @Field("version") int app_version);

    /**
     * Wallet purchase for an order or a product; either uuid can be null and is then omitted.
     * code, the discount code, is likewise dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_wallet(@Field("api_token") String api_token,
                                                                   @Field("uuid") String uuid,
                                                                   @Field("order_uuid") String order_uuid,
                                                                   @Field("product_uuid") String product_uuid,
                                                                   @Field("code") String code,
                                                                   @Field("device_os") int device_os,
                                                                   @Field("version") int app_version);

    /**
     * Forwards an in-app purchase record (json, token, order_id, sku) to charge the wallet.
     * purchase_time is a long, so its full value is sent as decimal text, for example
     * 1700000000000.
     */
    @FormUrlEncoded
    @POST("v1/payment/charge_wallet_cafebazaar")
    Observable<Response<Ser_Peyment_cafebazar>> charge_wallet_cafebazaar(@Field("api_token") String api_token,
                                                                         @Field("uuid") String uuid,
                                                                         @Field("json") String json,
                                                                         @Field("token") String token,
                                                                         @Field("order_id") String order_id,
                                                                         @Field("sku") String sku,
                                                                         @Field("purchase_time") long purchase_time,
                                                                         @Field("agent_uuid") String agent_uuid,
                                                                         @Field("device_os") int device_os,
                                                                         @Field("version") int app_version);
    /**
     * Paged shop product list, optionally filtered by category_uuid; the field is dropped when
     * null. The reply uses the same model as get_training_list.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/list")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_shop_list(@Field("api_token") String api_token,
                                                                    @Field("uuid")String uuid,
                                                                    @Field("category_uuid")String category_uuid,
                                                                    @Field("page")int page,
                                                                    @Field("device_os") int device_os,
                                                                    @Field("version") int app_version);

    /**
     * Details of one shop product by shopProduct_uuid. add_basket and set_alert take the same uuid
     * value.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/single")
    Observable<Response<Ser_Single_Shop_Product_Single>> shopProduct_single(@Field("api_token") String api_token,
                                                                            @Field("uuid")String uuid,
                                                                            @Field("shopProduct_uuid") String shopProduct_uuid,
                                                                            @Field("device_os") int device_os,
                                                                            @Field("version") int app_version);

    /**
     * Registers an alert for a shop product. The reply is the shared Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/alert")
    Observable<Response<Ser_Status_Change>> set_alert(@Field("api_token") String api_token,
                                                      @Field("uuid")String uuid,
                                                      @Field("shopProduct_uuid") String shopProduct_uuid,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int app_version);

    /**
     * Paged training list, optionally under a parent product_uuid. It shares
     * Ser_AllTrainsProducts_Model with get_shop_list, so both lists parse alike.
     */
    @FormUrlEncoded
    @POST("v1/product/list/training")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_training_list(@Field("api_token") String api_token,
                                                                        @Field("uuid")String uuid,
                                                                        @Field("product_uuid") String product_uuid,
                                                                        @Field("page")int page,
                                                                        @Field("device_os") int device_os,
                                                                        @Field("version") int app_version);


    /**
     * Paged webinar list. The Java parameter product_uuid is sent as category_uuid, and
     * product_uuid_lesson is sent as product_uuid; the annotation values, not the Java names, are
     * what the server receives.
     */
    @FormUrlEncoded
    @POST("v1/webinar/list")
    Observable<Response<SerWebinar>> webinar(@Field("api_token") String api_token,
                                                                        @Field("uuid")String uuid,
                                                                        @Field("category_uuid") String product_uuid,
                                                                        @Field("product_uuid") String product_uuid_lesson,
                                                                        @Field("page")int page,
                                                                        @Field("device_os") int device_os,
                                                                        @Field("version") int app_version);


    /**
     * Details of one webinar. getLoginUrlWebinar and the webinar payment calls take the same
     * webinar_uuid value.
     */
    @FormUrlEncoded
    @POST("v1/webinar/single")
    Observable<Response<SerWebinarSingle>> webinarSingle(@Field("api_token") String api_token,
                                             @Field("uuid")String uuid,
                                             @Field("webinar_uuid") String webinar_uuid,
                                             @Field("device_os") int device_os,
                                             @Field("version") int app_version);
    /**
     * Reads the user's subscription status. Its four fields are declared on one line but are sent
     * like the multi-line forms.
     */
    @FormUrlEncoded
    @POST("v1/subscription/status")
    Observable<Response<Ser_SubscriptionStatus>> getSubscriptionStatus(@Field("uuid") String uuid,@Field("api_token") String api_token,@Field("device_os") int device_os,@Field("version") int app_version);

    /**
     * Lists subscription plans. prepareSubscriptionPayment and applyDiscountSubscription then take
     * one plan's uuid as subscription_plan_uuid.
     */
    @FormUrlEncoded
    @POST("v1/subscription/plans")
    Observable<Response<Ser_AppPlans>> getSubscriptionPlans(@Field("uuid") String uuid,@Field("api_token") String api_token,@Field("device_os") int device_os,@Field("version") int app_version);

    /**
     * Stores a consultation request message; the message text is sent as given, and the reply is
     * parsed into Ser_Consultation.
     */
    @FormUrlEncoded
    @POST("v1/subscription/consultation/store")
    Observable<Response<Ser_Consultation>> storeConsultation(@Field("uuid") String uuid,
                                                             @Field("api_token") String api_token,
                                                             @Field("message") String message,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int app_version);


    /**
     * Asks for a login URL for one webinar; the URL arrives inside Ser_GetLoginUrlWebinar.
     */
    @FormUrlEncoded
    @POST("v1/webinar/get-login-url")
    Observable<Response<Ser_GetLoginUrlWebinar>> getLoginUrlWebinar(@Field("api_token") String api_token,
                                                                    @Field("uuid") String uuid,
                                                                    @Field("webinar_uuid") String webinar_uuid,
                                                                    @Field("device_os") int device_os,
                                                                    @Field("version") int app_version);

    /**
     * Searches message titles by body text, scoped by product or webinar. The Java parameter
     * product_uuid_lesson is sent as webinar_uuid. Both scope uuids are dropped when null, so with
     * both null the search is scoped only by body.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/search")
    Observable<Response<Ser_Message>>  get_discuss_search(@Field("api_token") String api_token,
                                                         @Field("uuid")String uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field( "webinar_uuid") String product_uuid_lesson,
                                                         @Field( "body") String body,
                                                         @Field("page")int page,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int app_version);


    /**
     * Paged list of message titles, with every scope uuid optional (product, webinar, category,
     * message title, shop product). type and orderBy are ints, so they are always sent, even when
     * the caller does not intend to filter by them.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/list")
    Observable<Response<Ser_Message>> get_question(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("webinar_uuid") String webinar_uuid,
                                                   @Field("category_uuid") String category_uuid,
                                                   @Field("messageTitle_uuid") String messageTitle_uuid,
                                                   @Field("type") int type,
                                                   @Field("orderBy") int orderBy,
                                                   @Field("shopProduct_uuid") String shopProductUuid,
                                                   @Field("page") int page,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int app_version);
    /**
     * Uses a relative path without the v1 prefix, so it resolves to application/config directly
     * under the base URL. It returns a Call, which can be executed synchronously or enqueued, and
     * can run only once unless cloned.
     */
    @FormUrlEncoded
    @POST("application/config")
    Call<Ser_ApplicationConfig> getConfig(
            @Field("uuid") String uuid,
            @Field("version") int version);
    /**
     * Paged message list for the user on the message/message path; the reply is the shared
     * Ser_Message type.
     */
    @FormUrlEncoded
    @POST("v1/message/message/list")
    Observable<Response<Ser_Message>> get_MessageList(@Field("api_token") String api_token,
                                                            @Field("uuid")String uuid,
                                                            @Field("page")int page,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int app_version);

    /**
     * Reads one message title without a page. The Java parameter category_uuid is sent as
     * messageTitle_uuid, so it must hold the message title's uuid.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> get_MessageSingle(@Field("api_token") String api_token,
                                                                     @Field("uuid")String uuid,
                                                                     @Field("messageTitle_uuid") String category_uuid,
                                                                     @Field("device_os") int device_os,
                                                                     @Field("version") int app_version);

    /**
     * Same path and response type as get_MessageSingle, with a page field added for paging through
     * the thread.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> getSingleData(@Field("api_token") String api_token,
                                                                 @Field("uuid")String uuid,
                                                                 @Field("messageTitle_uuid") String category_uuid,
                                                                 @Field("page") int page,
                                                                 @Field("device_os") int device_os,
                                                                 @Field("version") int app_version);

    /**
     * Same request as getSingleData but parsed into Ser_Message_Deatil_Disscuss. The server's
     * reply from one path is thus read with two models, depending on the screen.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Deatil_Disscuss>> getSingledisscuss(@Field("api_token") String api_token,
                                                                        @Field("uuid")String uuid,
                                                                        @Field("messageTitle_uuid") String category_uuid,
                                                                        @Field("page") int page,
                                                                        @Field("device_os") int device_os,
                                                                        @Field("version") int app_version);
    /**
     * Posts an answer under messageTitle_uuid; message_uuid and file_uuid are dropped when null.
     * An answer with no specific parent message or attachment is posted by passing null for both.
     */
    @FormUrlEncoded
    @POST("v1/message/set-answer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("description") String description,
                                                         @Field("file_uuid") String file_uuid,
                                                         @Field("messageTitle_uuid") String messageTitle_uuid,
                                                         @Field("message_uuid") String message_uuid,
                                                         @Field("type") int type,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int app_version);

    /**
     * Ends the session for this device, sending the same device_id and mac_address fields that
     * store_number sent.
     */
    @FormUrlEncoded
    @POST("v1/user/logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("device_id") String device_id,

                                                   @Field("mac_address") String mac_address,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int app_version);

    /**
     * The only call that expects a top-level JSON array, parsed as a List of Ser_Devices. It sends
     * just api_token and uuid, with no device_os or version.
     */
    @FormUrlEncoded
    @POST("v1/user/devices")
    Observable<Response<List<Ser_Devices>>> listDevices(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid);

    /**
     * Removes one device, given its device_uuid, and returns the refreshed user data. There is no
     * version field in this form.
     */
    @FormUrlEncoded
    @POST("v1/user/remove/devices")
    Observable<Response<Ser_User_Show>> removeDevice(@Field("api_token") String api_token,
                                                     @Field("uuid") String uuid,
                                                     @Field("device_uuid") String device_uuid,
                                                     @Field("device_id") String device_id,
                                                     @Field("name") String name,
                                                     @Field("device_os") int device_os);

    /**
     * Stores a rating for a story or a shop product; whichever uuid is null is omitted. value is a
     * float, converted to text by default with toString, so 4f is sent as "4.0" and 4.5f as "4.5".
     */
    @FormUrlEncoded
    @POST("v1/action/rate/store")
    Observable<Response<Ser_Status_Change>> productVote(@Field("uuid") String uuid,
                                                        @Field("api_token") String api_token,
                                                        @Field("story_uuid") String story_uuid,
                                                        @Field("shopProduct_uuid") String shopProduct_uuid,
                                                        @Field("value") float rate,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int app_version);

    /**
     * Paged bookmarked blogs. The form has api_token, uuid, page and version, without device_os.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/blog")
    Observable<Response<Ser_FavBlog>> get_favBlog(@Field("api_token") String api_token,
                                                  @Field("uuid") String uuid,
                                                  @Field("page") int page,
                                                  @Field("version") int app_version);

    /**
     * GET of the type list used for the favorites tabs. bookmark/list then filters by one type's
     * uuid, passed as describe_uuid.
     */
    @GET("v1/type_list")
    Observable<Response<Ser_Products>> get_tablayout_favotire(
            @Query("device_os") int device_os,
            @Query("version") int app_version);

    /**
     * Lists bookmarks filtered by describe_uuid; a null describe_uuid drops that field. There is
     * no page field, so the whole list comes in one reply.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list")
    Observable<Response<Ser_Products>> get_favorite(@Field("api_token") String api_token,
                                                    @Field("uuid") String uuid,
                                                    @Field("describe_uuid") String describe_uuid,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int app_version);


    /**
     * Paged product categories posted with credentials, parsed into the same Ser_Category as the
     * other two category calls.
     */
    @FormUrlEncoded
    @POST("v1/product/list/category")
    Observable<Response<Ser_Category>> category_list(@Field("api_token") String api_token,
                                                     @Field("uuid") String uuid,
                                                     @Field("page") int page,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int app_version);
    /**
     * Paged education products without credentials, parsed into the shared Ser_Products type.
     */
    @FormUrlEncoded
    @POST("v1/product/list/education")
    Observable<Response<Ser_Products>> get_education_list(@Field("page") int page,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int app_version);
    /**
     * Paged products the user owns, filtered by a source string. The same source field name is
     * sent by get_files and get_course.
     */
    @FormUrlEncoded
    @POST("v1/product/user-product")
    Observable<Response<Ser_Products>> get_mytraining_list(@Field("api_token") String api_token,
                                                          @Field("uuid") String uuid,
                                                          @Field("source") String source,
                                                          @Field("page") int page,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int app_version);

    /**
     * Course details on v1/product/single, with an always-present learning_status int. It parses
     * into Ser_Products_Single, like get_files.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_course(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("source") String source,
                                                         @Field("page") int page,
                                                         @Field("learning_status") int learning_status,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int app_version);

    /**
     * Every file of a product for one file_type; there is no page field, so all matching files
     * come back in one reply.
     */
    @FormUrlEncoded
    @POST("v1/product/all-files")
    Observable<Response<Ser_all_file>> get_allfile(@Field("api_token") String api_token,
                                                   @Field("uuid") String uuid,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("file_type") int file_type,
                                                   @Field("device_os") int device_os,
                                                   @Field("version") int app_version);

    /**
     * Paged payment history, parsed into Ser_History_Wallet, the same type as history_wallet, so
     * both can share one list adapter.
     */
    @FormUrlEncoded
    @POST("v1/payment/myPayments")
    Observable<Response<Ser_History_Wallet>> getmyPayments(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("page") int page,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int app_version);



    /**
     * Paged wallet history on the user path, with the same form and response type as
     * getmyPayments.
     */
    @FormUrlEncoded
    @POST("v1/user/history-wallet")
    Observable<Response<Ser_History_Wallet>> history_wallet(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("page") int page,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int app_version);

    /**
     * Paged bookmarked shop products, parsed into Ser_Favorite_Product.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/shop-product")
    Observable<Response<Ser_Favorite_Product>> get_list_fav_shop_product(@Field("api_token") String api_token,
                                                            @Field("uuid") String uuid,
                                                            @Field("page") int page,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int app_version);

    /**
     * Reads wallet product data, such as charge options; the payload shape is Ser_Wallet_Product.
     */
    @FormUrlEncoded
    @POST("v1/wallet/product")
    Observable<Response<Ser_Wallet_Product>> walletProduct(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int app_version);

    /**
     * Removes one basket row by basket_uuid. The form has no device_os field.
     */
    @FormUrlEncoded
    @POST("v1/basket/delete")
    Observable<Response<Ser_Status_Change>> delete_product(@Field("api_token") String api_token,
                                                           @Field("uuid") String uuid,
                                                           @Field("basket_uuid") String basket_uuid,
                                                           @Field("version") int app_version);

    /**
     * Claims a free product; unlike most calls, type is sent as a String here. The reply reuses
     * Ser_Favorite_Store.
     */
    @FormUrlEncoded
    @POST("v1/payment/buy-free-product")
    Observable<Response<Ser_Favorite_Store>> freeFile(@Field("api_token") String api_token,
                                                       @Field("uuid")String uuid,
                                                       @Field("product_uuid") String product_uuid,
                                                       @Field("type") String type,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int app_version);


    /**
     * Multipart support message with two optional attachments; a null MultipartBody.Part is left
     * out, so zero, one or two files can be sent. Here device_os and version are RequestBody parts
     * too, so the caller builds their text; they do not go through the converter like
     * upload_File's ints.
     */
    @Multipart
    @POST("v1/support/send")
    Observable<Response<Ser_Support_Send>> sendSupportMessage(@Part("api_token") RequestBody api_token,
                                                              @Part("uuid") RequestBody uuid,
                                                              @Part("body") RequestBody body,
                                                              @Part MultipartBody.Part file1,
                                                              @Part MultipartBody.Part file2,
                                                              @Part("device_os") RequestBody  device_os,
                                                              @Part("version") RequestBody app_version);

    /**
     * Lists support tickets. An overload with the same name further down posts to the
     * question-subscription list and takes extra parameters.
     */
    @FormUrlEncoded
    @POST("v1/support/list")
    Observable<Response<Ser_Support_List>> getSupportList(@Field("api_token") String api_token,
                                                    @Field("uuid")String uuid,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int app_version);




    /**
     * Checks a mobile number with its country_code before inviting it; introduce_add then posts
     * the same pair with a product_uuid.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/check")
     Observable<Response<Ser_Introduce_Check>> introduce_check(@Field("api_token") String api_token,
                                                               @Field("uuid")String uuid,
                                                               @Field("country_code") String country_code,
                                                               @Field("mobile") String mobile,
                                                               @Field("device_os") int device_os,
                                                               @Field("version") int app_version);

    /**
     * Adds an introduced mobile for a product. The reply is parsed into Ser_Introduce_Add.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/add")
    Observable<Response<Ser_Introduce_Add>> introduce_add(@Field("api_token") String api_token,
                                                          @Field("uuid")String uuid,
                                                          @Field("country_code") String country_code,
                                                          @Field("mobile") String mobile,
                                                          @Field("product_uuid") String product_uuid,
                                                          @Field("device_os") int device_os,
                                                          @Field("version") int app_version);

    /**
     * Lists introductions for one product; without a page field, the whole list comes in one
     * reply.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/list")
    Observable<Response<Ser_Introduce_List>> list_introduce(@Field("api_token") String api_token,
                                                            @Field("uuid")String uuid,
                                                            @Field("product_uuid") String product_uuid,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int app_version);


    /**
     * Applies a discount code to a product, webinar, price or question subscription. Each null
     * uuid is dropped, so only the scope the caller sets reaches v1/discount/apply.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(@Field("api_token") String api_token,
                                                             @Field("uuid") String uuid,
                                                             @Field("product_uuid") String product_uuid,
                                                             @Field("webinar_uuid") String webinar_uuid,
                                                             @Field("price_uuid") String price_uuid,
                                                             @Field("question_subscription_uuid") String question_subscription_uuid,
                                                             @Field("code") String code,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int app_version );

    /**
     * Same discount path, scoped to a subscription plan. The reply type matches applyDiscountCode,
     * not the Ser_Status_Change used by discouunt.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountSubscription(@Field("api_token") String api_token,
                                                             @Field("uuid") String uuid,
                                                             @Field("subscription_plan_uuid") String subscription_plan_uuid,
                                                             @Field("code") String code,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int app_version );

    /**
     * Posts to the same bookmark store path as favorite_store but with market_view_item_uuid. The
     * reply is parsed into Ser_Bookmark.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/store")
    Observable<Response<Ser_Bookmark>> storeMarketBookmark(@Field("uuid") String uuid,
                                                           @Field("api_token") String api_token,
                                                           @Field("market_view_item_uuid") String market_view_item_uuid,
                                                           @Field("value") int value,
                                                           @Field("device_os") int device_os,
                                                           @Field("version") int app_version);


    /**
     * Paged signal list for a named tab; tab is a String and is omitted when null.
     */
    @FormUrlEncoded
    @POST("v1/signal/list")
    Observable<Response<Ser_Signal_List>> getSignalList(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("tab") String tab,
                                                        @Field("page") int page,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int app_version);

    /**
     * Overload of getSupportList that Java tells apart by its parameter types; it posts to the
     * question-subscription path and parses into Ser_Message. Adding a parameter to either
     * overload can change which one an existing call binds to.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/list-question-user")
    Observable<Response<Ser_Message>> getSupportList(@Field("uuid") String uuid,
                                                     @Field("api_token") String api_token,
                                                     @Field("product_uuid") String product_uuid,
                                                     @Field("page") int page,
                                                     @Field("device_os") int deviceOs,
                                                     @Field("version") int app_version);


    /**
     * One support question with a page of its replies. setQuestionSupport posts a reply to the
     * same question_uuid.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/single-question")
    Observable<Response<Ser_Message_Detail>> getSupportSingle(@Field("uuid") String uuid,
                                                              @Field("api_token") String api_token,
                                                              @Field("question_uuid") String question_uuid,
                                                              @Field("page") int page,
                                                              @Field("device_os") int deviceOs,
                                                              @Field("version") int app_version);


    /**
     * Checks whether the user holds a question subscription for product_uuid; the answer comes
     * back as Ser_Message.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/check-subscription")
    Observable<Response<Ser_Message>> checkSubscription(@Field("uuid") String uuid,
                                                        @Field("api_token") String api_token,
                                                        @Field("product_uuid") String product_uuid,
                                                        @Field("device_os") int deviceOs,
                                                        @Field("version") int app_version);

    /**
     * Paged important news, with category_uuid and search each dropped when null. For example, a
     * null search gives the unfiltered list.
     */
    @FormUrlEncoded
    @POST("v1/important-news/list")
    Observable<Response<Ser_News>> getImportantNews(@Field("api_token") String api_token,
                                                    @Field("category_uuid") String category_uuid,
                                                    @Field("uuid") String uuid,
                                                    @Field("search") String search,
                                                    @Field("page") int page,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int app_version);


    /**
     * One news item by news_uuid. getNewsComments and storeNewsComment take the same uuid.
     */
    @FormUrlEncoded
    @POST("v1/important-news/single")
    Observable<Response<Ser_Single_News>> getImportantNewsSingle(@Field("api_token") String api_token,
                                                                 @Field("uuid") String uuid,
                                                                 @Field("news_uuid") String news_uuid,
                                                                 @Field("device_os") int device_os,
                                                                 @Field("version") int app_version);

    /**
     * Paged comments for one news item, requested with the same news_uuid as the single-news call.
     */
    @FormUrlEncoded
    @POST("v1/important-news/comments")
    Observable<Response<Ser_News_Comments>> getNewsComments(@Field("uuid") String uuid,
                                                            @Field("api_token") String api_token,
                                                            @Field("news_uuid") String news_uuid,
                                                            @Field("page") int page,
                                                            @Field("device_os") int device_os,
                                                            @Field("version") int app_version);

    /**
     * Posts a comment on a news item. The reply, Ser_News_Comment_Store, can be shown without
     * reloading the comment page.
     */
    @FormUrlEncoded
    @POST("v1/important-news/comments/store")
    Observable<Response<Ser_News_Comment_Store>> storeNewsComment(@Field("uuid") String uuid,
                                                                  @Field("api_token") String api_token,
                                                                  @Field("news_uuid") String news_uuid,
                                                                  @Field("description") String description,
                                                                  @Field("device_os") int device_os,
                                                                  @Field("version") int app_version);


    /**
     * The caller supplies every form field in one map. Retrofit rejects a null map, null key or
     * null value with an IllegalArgumentException, so unanswered entries must be left out rather
     * than set to null. The raw ResponseBody is returned unparsed and has to be read or closed by
     * the caller.
     */
    @FormUrlEncoded
    @POST("v1/investor-test/submit")
    Observable<Response<ResponseBody>> submitInvestorTest(@FieldMap Map<String, String> stringStringMap);

    /**
     * Loads the investor test questions. The answers then go out through submitInvestorTest as a
     * field map built by the caller.
     */
    @FormUrlEncoded
    @POST("v1/investor-test/questions")
    Observable<Response<Ser_Investor_Questions>> getInvestorQuestions(@Field("api_token") String api_token,
                                                                      @Field("uuid") String uuid,
                                                                      @Field("device_os") int device_os,
                                                                      @Field("version") int app_version);

    /**
     * Reads the stored investor test result after submission.
     */
    @FormUrlEncoded
    @POST("v1/investor-test/result")
    Observable<Response<Ser_Investor_Result>> getInvestorResult(@Field("api_token") String api_token,
                                                                @Field("uuid") String uuid,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int app_version);

    /**
     * Tag search parsed as Ser_Message. hashtagFileSearch posts the same fields to the same path
     * and parses into Ser_Products, so the type value and the chosen method have to match.
     */
    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Message>> hashtagChannelForumSearch(@Field("uuid") String uuid,
                                                                @Field("api_token") String api_token,
                                                                @Field("body") String body,
                                                                @Field("type") int type,
                                                                @Field("page") int page,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int app_version);

    /**
     * Same request as hashtagChannelForumSearch, read with the product model; a type value that
     * returns messages would not fit Ser_Products.
     */
    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Products>> hashtagFileSearch(@Field("uuid") String uuid,
                                                                @Field("api_token") String api_token,
                                                                @Field("body") String body,
                                                                @Field("type") int type,
                                                                @Field("page") int page,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int app_version);


    /**
     * One channel post by its messageTitle_uuid, parsed into Ser_Single_Post_Channel.
     */
    @FormUrlEncoded
    @POST("v1/channel/post-single")
    Observable<Response<Ser_Single_Post_Channel>> get_single_post_channel(@Field("api_token") String api_token,
                                                             @Field("uuid") String uuid,
                                                             @Field("messageTitle_uuid") String messageTitle_uuid,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int app_version);


    /**
     * featured is a boxed Integer, so passing null leaves it out of the form, while from_main is a
     * primitive and is always sent. category_uuid and search are likewise dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/market-view/list")
    Observable<Response<Ser_Market_Price>> getMarketView(@Field("api_token") String api_token,
                                                         @Field("category_uuid") String category_uuid,
                                                         @Field("search") String search,
                                                         @Field("featured") Integer featured,
                                                         @Field("uuid") String uuid,
                                                         @Field("from_main") int fromMain,
                                                         @Field("device_os") int device_os,
                                                         @Field("version") int app_version);

    /**
     * Global search by body and type, paged. It shares its field names with the two tag search
     * calls but uses its own path and reply type.
     */
    @FormUrlEncoded
    @POST("v1/search")
    Observable<Response<Ser_Search>> get_search(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("body") String body,
            @Field("type") int type,
            @Field("page") int page,
            @Field("device_os") int device_os,
            @Field("version") int app_version);


    /**
     * Paged blog list without credentials, parsed into Ser_blog, which differs from the first-page
     * Ser_Blogs.
     */
    @FormUrlEncoded
    @POST("v1/product/list/blog")
    Observable<Response<Ser_blog>> GetList(
            @Field("page") int page,
            @Field("device_os") int device_os,
            @Field("version") int app_version);

    /**
     * Lists subscription offers as SerSharedTrain; every field is declared on one line.
     */
    @FormUrlEncoded
    @POST("v1/subscription/list")
    Observable<Response<SerSharedTrain>> sharedTrainPlan(@Field("uuid") String uuid, @Field("api_token") String api_token,@Field("device_os") int device_os,@Field("version") int app_version);

    /**
     * Lists question-subscription plans for product_uuid. A plan chosen here can then be paid with
     * submit_payment_walletDialog or the prepare call.
     */
    @FormUrlEncoded
    @POST("v1/question-subscription/list")
    Observable<Response<SerShared>> sharedPlan(@Field("uuid") String uuid, @Field("api_token") String api_token,@Field("product_uuid") String product_uuid,@Field("device_os") int device_os,@Field("version") int app_version);

    /**
     * Reads the user's referral summary (SerReagent). The three list calls below page through
     * related records.
     */
    @FormUrlEncoded
    @POST("v1/reagent")
    Observable<Response<SerReagent>> reagent(@Field("api_token") String api_token,@Field("uuid") String uuid,@Field("device_os") int device_os,@Field("version") int app_version);

    /**
     * Paged deposit requests; reagentRequestSet adds a new request to this list.
     */
    @FormUrlEncoded
    @POST("v1/reagent/request/list")
    Observable<Response<SerRequestDeposit>> getRequestDeposit(@Field("api_token") String api_token,@Field("uuid") String uuid,@Field("page") int page,@Field("device_os") int device_os,@Field("version") int app_version);

    /**
     * Paged payments from subsets, parsed into SerSubsetPayments.
     */
    @FormUrlEncoded
    @POST("v1/reagent/payment/list")
    Observable<Response<SerSubsetPayments>> getPaymentSubsets(@Field("api_token") String api_token,@Field("uuid") String uuid,@Field("page") int page,@Field("device_os") int device_os,@Field("version") int app_version);

    /**
     * Paged subset users, parsed into SerSubset.
     */
    @FormUrlEncoded
    @POST("v1/reagent/list-user")
    Observable<Response<SerSubset>> listSubset(@Field("api_token") String api_token,@Field("uuid") String uuid,@Field("page") int page,@Field("device_os") int device_os,@Field("version") int app_version);


    /**
     * Requests a payout. amount, shaba_number and card_number are all Strings, so their exact text
     * is sent, and each is dropped when null.
     */
    @FormUrlEncoded
    @POST("v1/reagent/request/set")
    Observable<Response<Ser_Submit>> reagentRequestSet(@Field("api_token") String api_token,@Field("uuid") String uuid,@Field("amount") String amount,@Field("shaba_number") String shaba_number,@Field("card_number") String card_number,@Field("device_os") int device_os,@Field("version") int app_version);

    /**
     * Paged user results scoped to product_uuid. listUserResultWebinar hits the same path with
     * webinar_uuid instead.
     */
    @FormUrlEncoded
    @POST("v1/user-result/list")
    Observable<Response<Ser_Products>> listUserResult(@Field("uuid")String uuid,
                                                    @Field("api_token") String api_token,
                                                    @Field("product_uuid") String product_uuid,
                                                    @Field("page") int page,
                                                    @Field("device_os") int device_os,
                                                    @Field("version") int app_version);

    /**
     * Same path and reply as listUserResult, with the scope sent as webinar_uuid; the method used
     * decides which field name the server sees.
     */
    @FormUrlEncoded
    @POST("v1/user-result/list")
    Observable<Response<Ser_Products>> listUserResultWebinar(@Field("uuid")String uuid,
                                                              @Field("api_token") String api_token,
                                                              @Field("webinar_uuid") String webinar_uuid,
                                                              @Field("page") int page,
                                                              @Field("device_os") int device_os,
                                                              @Field("version") int app_version);


    /**
     * Account summary for the user, parsed into Ser_Account_Summary.
     */
    @FormUrlEncoded
    @POST("v1/account/summary")
    Observable<Response<Ser_Account_Summary>> getAccountSummary(@Field("api_token") String api_token,
                                                                @Field("uuid") String uuid,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int app_version);

    /**
     * Dashboard summary with the same four fields as getAccountSummary but a different path and
     * model.
     */
    @FormUrlEncoded
    @POST("v1/dashboard/summary")
    Observable<Response<Ser_Dashboard_Summary>> getDashboardSummary(@Field("api_token") String api_token,
                                                                @Field("uuid") String uuid,
                                                                @Field("device_os") int device_os,
                                                                @Field("version") int app_version);


    /**
     * Lists asset types, optionally filtered by search; a null search drops the field. storeAsset
     * takes one type's uuid as asset_type_uuid.
     */
    @FormUrlEncoded
    @POST("v1/asset/types")
    Observable<Response<Ser_Asset_Types>> getAssetTypes(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("search") String search,
                                                        @Field("device_os") int device_os,
                                                        @Field("version") int app_version);


    /**
     * Lists the user's assets with no paging field, so all of them come in one reply.
     */
    @FormUrlEncoded
    @POST("v1/asset/list")
    Observable<Response<Ser_Asset_List>> getAssetList(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int app_version);


    /**
     * One asset by asset_uuid. updateAsset and destroyAsset target the same uuid.
     */
    @FormUrlEncoded
    @POST("v1/asset/single")
    Observable<Response<Ser_Asset_Single>> getAssetSingle(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("asset_uuid") String asset_uuid,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int app_version);


    /**
     * Creates an asset of a given type. amount and value are Strings, so the caller controls their
     * exact text, for example "2.5".
     */
    @FormUrlEncoded
    @POST("v1/asset/store")
    Observable<Response<Ser_Asset_Action>> storeAsset(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("asset_type_uuid") String asset_type_uuid,
                                                      @Field("amount") String amount,
                                                      @Field("value") String value,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int app_version);


    /**
     * Updates amount and value for an existing asset, parsed into the shared Ser_Asset_Action
     * type.
     */
    @FormUrlEncoded
    @POST("v1/asset/update")
    Observable<Response<Ser_Asset_Action>> updateAsset(@Field("api_token") String api_token,
                                                       @Field("uuid") String uuid,
                                                       @Field("asset_uuid") String asset_uuid,
                                                       @Field("amount") String amount,
                                                       @Field("value") String value,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int app_version);


    /**
     * Deletes an asset by asset_uuid; it returns the same Ser_Asset_Action type as store and
     * update.
     */
    @FormUrlEncoded
    @POST("v1/asset/destroy")
    Observable<Response<Ser_Asset_Action>> destroyAsset(@Field("api_token") String api_token,
                                                       @Field("uuid") String uuid,
                                                       @Field("asset_uuid") String asset_uuid,
                                                       @Field("device_os") int device_os,
                                                       @Field("version") int app_version);


    /**
     * Votes on an item identified by value_type and value_uuid. value_type and value are ints and
     * are always sent.
     */
    @FormUrlEncoded
    @POST("v1/action/vote/store")
    Observable<Response<Ser_Vote>> submit_vote(@Field("api_token") String api_token,
                                                      @Field("uuid") String uuid,
                                                      @Field("value_type") int value_type,
                                                      @Field("value_uuid") String value_uuid,
                                                      @Field("value") int value,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int app_version);


    /**
     * Lists consultation reservations for the user.
     */
    @FormUrlEncoded
    @POST("v1/consultation-reservations/list")
    Observable<Response<Ser_ConsultationReservations>> getConsultationReservations(@Field("uuid") String uuid,
                                                      @Field("api_token") String api_token,
                                                      @Field("device_os") int device_os,
                                                      @Field("version") int app_version);


    /**
     * Checks one order by order_uuid, parsed into Ser_Check_BascketList, the same type as
     * check_packet.
     */
    @FormUrlEncoded
    @POST("v1/order/check")
    Observable<Response<Ser_Check_BascketList>> check_order(@Field("api_token") String api_token,
                                                     @Field("uuid") String uuid,
                                                     @Field("order_uuid") String order_uuid,
                                                     @Field("device_os") int device_os,
                                                     @Field("version") int app_version);


    /**
     * Checks a basket described by the caller-built data string, the same field name final_basket
     * sends. Both check methods share one reply model.
     */
    @FormUrlEncoded
    @POST("v1/basket/check")
    Observable<Response<Ser_Check_BascketList>> check_packet(@Field("api_token") String api_token,
                                                             @Field("uuid") String uuid,
                                                             @Field("data") String data,
                                                             @Field("device_os") int device_os,
                                                             @Field("version") int app_version);

    /**
     * GET with three always-present query ints, including the Android SDK level. For example, it
     * sends v1/sort-config?device_os=2&version=40&version_sdk_android=33.
     */
    @GET("v1/sort-config")
    Observable<Response<Ser_SortConfigs>> getSort_Config(@Query("device_os") int device_os,
                                             @Query("version") int version ,
                                             @Query("version_sdk_android") int version_sdk_android);


 }
