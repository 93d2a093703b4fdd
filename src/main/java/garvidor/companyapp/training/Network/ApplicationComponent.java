/*
 * Declares the members-injection entry points of a Dagger component: each void method takes one
 * object and fills its @Inject fields and methods from the bindings the component can reach. Those
 * bindings come from ApplicationModule and from the provision methods NetComponent exposes; a
 * binding kept inside NetComponent without such a method stays out of reach. Dagger's generated
 * builder needs a NetComponent set before build(), which otherwise throws IllegalStateException.
 * The parameter type alone decides what gets injected, so method names, overloads and repeats
 * change nothing. An object's injected fields stay unset until its method has been called on it.
 */
package garvidor.companyapp.training.Network;

import dagger.Component;

import garvidor.companyapp.training.Base_Partion.Account.Act_Account;
import garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address;
import garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment;
import garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order;
import garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.training.Base_Partion.Category.Act_Category;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Frg_List_All_Channel;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.ConsultationReservation.Act_Consultation_Reservation;
import garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description;
import garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train;
import garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Questions;
import garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Result;
import garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Frg_Main;
import garvidor.companyapp.training.Base_Partion.Market.Frg_Market;
import garvidor.companyapp.training.Base_Partion.News.Act_Single_News;
import garvidor.companyapp.training.Base_Partion.News.Frg_NewsList;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.training.Base_Partion.Portfo.Frg_Portfo;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Add_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Asset_Management;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Asset_Single;
import garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Select_Asset;
import garvidor.companyapp.training.Base_Partion.Portfo.Recommend.Act_Recommended_Basket;
import garvidor.companyapp.training.Base_Partion.Portfo.Recommend.Act_Recommended_Portfolio;
import garvidor.companyapp.training.Base_Partion.Reagent.Frg_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller;
import garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product;
import garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train;
import garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train;
import garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.training.Base_Partion.Special.Special_offerAct;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.training.Base_Partion.Support.Act_Support_Chat;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.training.Base_Partion.Tip.Frg_Tip;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge;

import webinar.UserComment.Act_UserComments;
import webinar.UsersResults.Act_UsersResults;
import webinar.category.WebinarCategoryActivity;
import webinar.list.WebinarActivity;
import webinar.single.WebinarSingleActivity;

/**
 * The graph the app injects its screens from: one inject_ method per screen, fragment or dialog
 * that holds the RetrofitApiInterface. DaggerApplicationComponent implements it; Global builds it
 * once from a NetComponent and hands it out through getGitHubComponent().
 */
@Component(dependencies = NetComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    /**
     * Shares its name with the next method, and Java chooses between them by the argument's static
     * type. An Act_OrderList reference calls this one and an Act_Single_order reference calls the
     * next, and each fills only its own type's members.
     */
    void inject_Order_list(Act_OrderList orderList);

    void inject_Order_list(Act_Single_order act_single_order);

    void inject_splash(Splash splash);

    void inject_first_page(Frg_Main frg_main);

    /**
     * Dagger keys members injection on the Frg_Tip parameter, not on the method name. Renaming
     * this method therefore changes only its callers, never which fields are filled.
     */
    void inject_signals(Frg_Tip frg_tip);

    void inject_investor_questions(Act_Investor_Questions act_investor_questions);

    void inject_investor_result(Act_Investor_Result act_investor_result);

    void inject_login(Act_Login act_login);

    void inject_register(Act_Register act_register);

    void inject_activation(Act_Activation act_activation);

    /**
     * Members injection does not reach into other objects. Injecting Act_Profile_with_fragment
     * through its own method further down leaves any Frg_Profile untouched, so each Frg_Profile
     * instance needs this call itself.
     */
    void inject_profile(Frg_Profile frg_profile);

    void inject_news_list(Frg_NewsList frg_newsList);

    void inject_market(Frg_Market frg_market);

    void inject_category(Act_Category act_category);

    void inject_frg_train(Frg_Train frg_train);

    void inject_frg_product(Frg_Product frg_product);

    void inject_frg_file(Frg_File frg_file);

    void inject_frg_fasl(Frg_Fasl frg_fasl);

    /**
     * Each of the four hashtag methods has its own parameter type, and Dagger generates a separate
     * injector per type that sets only that type's members. Every one of these objects therefore
     * needs its own call.
     */
    void inject_frg_hashtag_train(Frg_Hashtag_Train frg_hashtag_train);

    void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file);

    void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum);

    void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel);

    void inject_allchannel_list(Frg_List_All_Channel frg_all_channel);

    void inject_channel_comment(Act_ChannelComment act_channelComment);

    void inject_channel_single(Act_ChannelSingle channelSingle);

    void inject_commentproduct(Act_CommentProduct act_commentProduct);

    void inject_introduce_list(Act_Introduce_List act_introduce_list);

    void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone);

    void inject_forum_first(Frg_Forum_First frg_forum_first);

    void inject_forum_second(Frg_Forum_Second frg_forum_second);

    void inject_forum_third(Frg_Forum_Third frg_forum_third);

    void inject_account(Act_Account act_account);

    void inject_favorite_list(Act_FavProduct act_favProduct);

    void inject_resultsUsers_list(Act_UsersResults act_usersResults);

    void inject_froum_single(Act_ForumSingle act_forumSingle);

    void inject_dialog_select_category(Dialog_SelectCategory dialog_selectCategory);

    void inject_forum_create(Act_Forum_Create act_forum_create);

    void inject_dialog_vote(Dialog_Vote dialog_vote);

    void inject_single_blog(Act_BlogSingle act_blogSingle);

    void inject_single_news(Act_Single_News act_single_news);

    void inject_best_seller(Frg_Best_Seller frg_best_seller);

    void inject_dialog_voteproduct(Dialog_vote_product dialog_vote_product);

    void inject_reagent(Frg_Reagent frg_reagent);

    void inject_select_asset(Act_Select_Asset act_select_asset);

    void inject_add_asset(Act_Add_Asset act_add_asset);

    void inject_asset_management(Act_Asset_Management act_asset_management);

    void inject_reagent_request_deposit(Act_Request_Deposit act_request_deposit);

    void inject_allshop_list(Act_List_All_Shop act_list_all_shop);

    void inject_ShopProductSingle(Act_ShopProductSingle act_shopProductSingle);

    void inject_cource_single(Act_Course_Single_New act_course_single_new);

    void inject_learning_app(Act_Learning_App act_learning_app);

    void inject_user_favorite(Act_User_Favorite act_user_favorite);

    void inject_video_file(Frg_Type_File frg_type_file);

    void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite);

    void inject_assets(Frg_Portfo frg_portfo);

    void inject_course_info(Frg_Training frg_training);

    void inject_course_info_percent(Frg_Training_Percent frg_training_percent);

    void inject_course_description(Frg_Description frg_description);

    void inject_train_single(Act_Training_Single act_training_single);

    void inject_packet_list(Act_List_Buy_Packet act_list_buy_packet);

    void inject_create_factor(Act_CreateFactor act_createFactor);

    /**
     * Act_Shared from the support package and Act_Shared_Train on the next method are different
     * imports, each injected only through its own method. Which one a call reaches is fixed by the
     * argument type at compile time.
     */
    void inject_dialog_shared(Act_Shared act_shared);

    void inject_dialog_shared_train(Act_Shared_Train act_shared);

    void inject_payment(Dialog_Codeoff dialog_codeoff);

    void inject_payment_wallet(Dialog_Codeoffe_wallet dialog_codeoffe_wallet);

    void inject_consultation_reservation(Act_Consultation_Reservation act_consultation_reservation);

    void inject_history_reagent(Act_History_Reagent act_history_reagent);

    void inject_edit_profile(Dialog_EditProfile dialog_editProfile);

    void inject_reagent_subset(Frg_Subsets frg_subsets);

    /**
     * WebinarActivity, WebinarSingleActivity and WebinarCategoryActivity sit in three separate
     * webinar subpackages, and each gets its own generated injector in its package. None of the
     * three fills another's fields.
     */
    void inject_webinarActivity(WebinarActivity webinarActivity);

    void inject_webinar_single(WebinarSingleActivity webinarSingleActivity);

    void inject_webinarCategoryActivity(WebinarCategoryActivity webinarCategoryActivity);

    void inject_free_file(Act_FreeFileList act_freeFileList);

    void inject_walletcharge(Act_WalletCharge act_walletCharge);

    void inject_support(Act_Support act_support);

    void inject_upload_question(Act_UploadMessage act_uploadMessage);

    void inject_question(Frg_AllDiscuss frg_allDiscuss);

    void inject_single_question(Act_DiscussSingle act_discussSingle);

    void inject_Myquestion(Frg_MyDiscuss frg_myDiscuss);

    void inject_Message(Act_Message act_message);

    void inject_message_single(Act_Message_Single act_message_single);

    void inject_send_support_message(Act_SendSupportMessage act_sendSupportMessage);

    void inject_asset_single(Act_Asset_Single act_asset_single);

    void inject_myPayments(Frg_MyPayments frg_myPayments);

    void inject_support_single(Act_Support_Single act_support_single);

    void inject_support_chat(Act_Support_Chat act_support_chat);

    void inject_mytrains_list(Act_MyTrains act_myTrains);

    /**
     * Calling this after inject_splash on the same Splash sets its fields again, replacing the
     * earlier objects with whatever the bindings hand out this time. Unscoped bindings give new
     * instances.
     */
    void inject_check_code(Splash splash);

    void inject_profilewith_fragment(Act_Profile_with_fragment act_profile_with_fragment);

    void inject_push(Act_Setting_Push act_setting_push);

    void inject_dialog_device(Dialog_Device dialog_device);

    /**
     * The only method here that accepts Act_contact, so any Act_contact instance is injected
     * through it.
     */
    void inject_about_us(Act_contact act_about_us);

    void inject_app_subscription(Act_App_Subscription act_app_subscription);

    void inject_blog_list(Act_List_All_blog act_list_all_blog);

    void inject_allcarets_list(Act_List_All_Caters act_list_all_caters);

    void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag);

    void inject_alltrain_list(Act_List_All_Train act_list_all_train);

    void inject_Trainlist(Act_Category_Single act_category_single);

    void inject_teacher_single(Act_Teachers_Single act_teachers_single);

    void inject_fav_blog(Act_FavBlog act_favBlog);

    void inject_list_comments(Frg_Comments frg_comments);

    void inject_MoreTeacher(Act_MoreTeacher act_moreTeacher);

    void inject_compelete_info(Act_CompeleteInfo act_compeleteInfo);

    void inject_new_address(Act_add_new_address act_add_new_address);

    void inject_Addcomment(Act_AddComment act_addComment);

    void inject_act_userComments(Act_UserComments act_userComments);

    void inject_training_type(Frg_Training_Type frg_training_type);

    void inject_Special_Offer(Special_offerAct special_offerAct);

    /**
     * A screen not listed here cannot be injected through this component. Adding one means
     * declaring a method with its concrete class as the single parameter, the same shape as every
     * method above.
     */
    void inject_recommended_basket(Act_Recommended_Basket act_recommended_basket);

    void inject_recommended_portfolio(Act_Recommended_Portfolio act_recommended_portfolio);
}
