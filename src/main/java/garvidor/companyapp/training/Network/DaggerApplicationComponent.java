/*
 * Builds one object graph whose only managed binding is a RetrofitApiInterface.
 * NetComponent.retrofit() is wrapped as a Provider and passed through the ApplicationModule
 * factory, and a DoubleCheck wrapper makes that factory produce one instance per component. Each
 * public inject_ method takes a screen, fragment or dialog and forwards it to a private helper,
 * which gives that shared interface to the target's generated member injector. Builder (or the
 * public constructor) runs initialize first; after that any number of inject calls may follow. The
 * two provider fields are the only state and are written once, so every target injected through
 * one component holds the same interface instance, while separately built components hold separate
 * ones.
 */
package garvidor.companyapp.training.Network;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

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
 * Implements every method of ApplicationComponent, each as a pure pass-through. Adding a target
 * type therefore means adding its interface method, a matching override here and a private helper
 * below. Nothing needs to change in initialize, because every helper reuses the same provider
 * field.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Adapter over NetComponent that asks it for Retrofit on every get() and keeps no cache. In
     * this class it is only handed to the module factory, so how often Retrofit is requested is
     * decided by the DoubleCheck wrapper stored in the next field.
     */
    private Provider<Retrofit> retrofitProvider;
    /**
     * Memoizing provider: DoubleCheck calls the wrapped factory on the first get(), keeps the
     * result and returns that same object afterwards. Its locking makes concurrent first calls
     * still yield one instance. For example, injecting Splash and then Frg_Main gives both the
     * identical RetrofitApiInterface, and only the Splash call pays the cost of creating it.
     */
    private Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

    /**
     * Private, so ordinary construction goes through Builder.build. That method supplies a default
     * ApplicationModule and rejects a missing NetComponent before this runs. All setup is left to
     * initialize, which must complete before any inject method is used because every helper
     * dereferences providesGitHubInterfaceProvider.
     */
    private DaggerApplicationComponent(ApplicationModule applicationModule, NetComponent netComponentParam) {

        initialize(applicationModule, netComponentParam);


    }

    /**
     * Public route that skips the Builder. The int argument is never read, and neither argument is
     * checked or defaulted here. A null NetComponent therefore surfaces only as a
     * NullPointerException the first time the adapter's get() is reached, not at construction.
     */
    public DaggerApplicationComponent(ApplicationModule applicationModule, NetComponent netComponentParam, int i) {
        this(applicationModule, netComponentParam);
    }

    /**
     * Overloaded with the next method: Java chooses between them by the argument's static type, so
     * an Act_OrderList comes here and an Act_Single_order goes to the other. Both end with the
     * same shared interface instance.
     */
    @Override
    public void inject_Order_list(Act_OrderList orderList) {
        injectAct_OrderList(orderList);
    }

    /**
     * Second overload of inject_Order_list. A caller holding the object under a type that is
     * neither Act_OrderList nor Act_Single_order matches neither overload and needs a cast to
     * compile.
     */
    @Override
    public void inject_Order_list(Act_Single_order act_single_order) {
        injectAct_Single_order(act_single_order);
    }

    /**
     * Order matters: retrofitProvider is assigned first because the factory is created from that
     * field's current value. Swapping the two statements would give the factory a null provider.
     * This method makes no get() call of its own, so building the component by itself does not ask
     * NetComponent for Retrofit.
     */
    private void initialize(final ApplicationModule applicationModule, final NetComponent netComponentParam) {

        this.retrofitProvider = new garvidor_companyapp_training_Network_NetComponent_retrofit(netComponentParam);
        // The module's provides method runs at most once for this component. A second component
        // built from the same NetComponent still gets its own instance, because it has its own
        // DoubleCheck.
        this.providesGitHubInterfaceProvider = DoubleCheck.provider(ApplicationModule_ProvidesGitHubInterfaceFactory.create(applicationModule, retrofitProvider));

    }

    /**
     * Usual setup path: call netComponent(...) (required) and optionally applicationModule(...) on
     * the returned Builder, then build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * First of two routes into injectSplash; inject_check_code is the other. Calling both on one
     * Splash assigns the same cached reference twice and has no further effect.
     */
    @Override
    public void inject_splash(Splash splash) {
        injectSplash(splash);
    }

    /**
     * Named inject_first_page but takes Frg_Main, so callers must find it by argument type rather
     * than by name.
     */
    @Override
    public void inject_first_page(Frg_Main frg_main) {
        injectFrg_Main(frg_main);
    }

    /**
     * Named inject_signals but takes Frg_Tip; its helper uses the injectRetrofitInterface form of
     * the member injector.
     */
    @Override
    public void inject_signals(Frg_Tip frg_tip) {
        injectFrg_Tip(frg_tip);
    }

    /**
     * Act_Investor_Questions and Act_Investor_Result each have their own entry. Injecting either
     * one after the other reuses the instance already cached by the first.
     */
    @Override
    public void inject_investor_questions(Act_Investor_Questions act_investor_questions) {
        injectAct_Investor_Questions(act_investor_questions);
    }

    @Override
    public void inject_investor_result(Act_Investor_Result act_investor_result) {
        injectAct_Investor_Result(act_investor_result);
    }

    /**
     * Act_Login, Act_Register and Act_Activation are all filled through the
     * injectRetrofitApiInterface form. They read one cached provider, so moving through these
     * screens never creates a second interface instance.
     */
    @Override
    public void inject_login(Act_Login act_login) {
        injectAct_Login(act_login);
    }

    /**
     * Takes Act_Register. A null argument is passed straight through, since nothing on this path
     * checks its target.
     */
    @Override
    public void inject_register(Act_Register act_register) {
        injectAct_Register(act_register);
    }

    /**
     * Takes Act_Activation; it uses the same member form as Act_Login and Act_Register.
     */
    @Override
    public void inject_activation(Act_Activation act_activation) {
        injectAct_Activation(act_activation);
    }

    /**
     * Fragment entry for Frg_Profile. When the fragment object is recreated, calling this again on
     * the new object gives it the already-cached interface rather than a new one.
     */
    @Override
    public void inject_profile(Frg_Profile frg_profile) {
        injectFrg_Profile(frg_profile);
    }

    /**
     * Takes Frg_NewsList. Only the object passed here is filled, so each new fragment object must
     * make its own call before it first uses the interface.
     */
    @Override
    public void inject_news_list(Frg_NewsList frg_newsList) {
        injectFrg_NewsList(frg_newsList);
    }

    /**
     * Takes Frg_Market, whose member is filled through the injectRetrofitInterface form.
     */
    @Override
    public void inject_market(Frg_Market frg_market) {
        injectFrg_Market(frg_market);
    }

    /**
     * Takes Act_Category. This is a different type from Act_Category_Single, which is routed
     * through inject_Trainlist further down.
     */
    @Override
    public void inject_category(Act_Category act_category) {
        injectAct_Category(act_category);
    }

    /**
     * Frg_Train, Frg_Product, Frg_File and Frg_Fasl each have their own entry and no shared
     * method. A further fragment in the same Search package would need its own interface method
     * and helper.
     */
    @Override
    public void inject_frg_train(Frg_Train frg_train) {
        injectFrg_Train(frg_train);
    }

    /**
     * Takes Frg_Product; its helper uses the injectRetrofitApiInterface form, as all four Search
     * fragments do.
     */
    @Override
    public void inject_frg_product(Frg_Product frg_product) {
        injectFrg_Product(frg_product);
    }

    /**
     * Takes Frg_File, a different type from Frg_Hashtag_File, which has its own entry below.
     */
    @Override
    public void inject_frg_file(Frg_File frg_file) {
        injectFrg_File(frg_file);
    }

    /**
     * Takes Frg_Fasl, used as its name stands. Like the other Search fragments, it receives the
     * shared instance rather than a new one.
     */
    @Override
    public void inject_frg_fasl(Frg_Fasl frg_fasl) {
        injectFrg_Fasl(frg_fasl);
    }

    /**
     * Frg_Hashtag_Train, Frg_Hashtag_File, Frg_Hashtag_Forum and Frg_Hashtag_channel each take a
     * separate entry. All four fill the injectRetrofitApiInterface form of their members.
     */
    @Override
    public void inject_frg_hashtag_train(Frg_Hashtag_Train frg_hashtag_train) {
        injectFrg_Hashtag_Train(frg_hashtag_train);
    }

    @Override
    public void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file) {
        injectFrg_Hashtag_File(frg_hashtag_file);
    }

    @Override
    public void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum) {
        injectFrg_Hashtag_Forum(frg_hashtag_forum);
    }

    /**
     * The type name is Frg_Hashtag_channel with a lower-case c, and callers must match that
     * spelling exactly.
     */
    @Override
    public void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel) {
        injectFrg_Hashtag_channel(frg_hashtag_channel);
    }

    /**
     * Takes Frg_List_All_Channel, a fragment type even though its package path contains Activity;
     * only the argument type decides routing.
     */
    @Override
    public void inject_allchannel_list(Frg_List_All_Channel frg_all_channel) {
        injectFrg_List_All_Channel(frg_all_channel);
    }

    /**
     * Act_ChannelComment and Act_ChannelSingle (next entry) both use the injectRetrofitInterface
     * member form.
     */
    @Override
    public void inject_channel_comment(Act_ChannelComment act_channelComment) {
        injectAct_ChannelComment(act_channelComment);
    }

    /**
     * Takes Act_ChannelSingle; the parameter name channelSingle differs from the helper's
     * parameter name, which has no effect on routing.
     */
    @Override
    public void inject_channel_single(Act_ChannelSingle channelSingle) {
        injectAct_ChannelSingle(channelSingle);
    }

    /**
     * Takes Act_CommentProduct. This is unrelated to Act_AddComment, which has its own entry near
     * the end.
     */
    @Override
    public void inject_commentproduct(Act_CommentProduct act_commentProduct) {
        injectAct_CommentProduct(act_commentProduct);
    }

    /**
     * Takes Act_Introduce_List. The Dialog_SendPhone from the same Introduce package goes through
     * the next method.
     */
    @Override
    public void inject_introduce_list(Act_Introduce_List act_introduce_list) {
        injectAct_Introduce_List(act_introduce_list);
    }

    /**
     * Named inject_introduce_Add_Check but takes Dialog_SendPhone; dialogs are filled the same way
     * as activities.
     */
    @Override
    public void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone) {
        injectDialog_SendPhone(dialog_sendPhone);
    }

    /**
     * Frg_Forum_First, Frg_Forum_Second and Frg_Forum_Third each get a separate entry and helper.
     * All three fill the injectRetrofitApiInterface form.
     */
    @Override
    public void inject_forum_first(Frg_Forum_First frg_forum_first) {
        injectFrg_Forum_First(frg_forum_first);
    }

    @Override
    public void inject_forum_second(Frg_Forum_Second frg_forum_second) {
        injectFrg_Forum_Second(frg_forum_second);
    }

    @Override
    public void inject_forum_third(Frg_Forum_Third frg_forum_third) {
        injectFrg_Forum_Third(frg_forum_third);
    }

    /**
     * Takes Act_Account, whose helper uses the injectRetrofitInterface form.
     */
    @Override
    public void inject_account(Act_Account act_account) {
        injectAct_Account(act_account);
    }

    /**
     * Named inject_favorite_list but takes Act_FavProduct. Act_FavBlog and Act_User_Favorite have
     * entries of their own.
     */
    @Override
    public void inject_favorite_list(Act_FavProduct act_favProduct) {
        injectAct_FavProduct(act_favProduct);
    }

    /**
     * Act_UsersResults comes from the webinar package, yet it is served by this same component and
     * receives the same instance.
     */
    @Override
    public void inject_resultsUsers_list(Act_UsersResults act_usersResults) {
        injectAct_UsersResults(act_usersResults);
    }

    /**
     * The method name is spelled froum, and callers must use it as written; it takes
     * Act_ForumSingle.
     */
    @Override
    public void inject_froum_single(Act_ForumSingle act_forumSingle) {
        injectAct_ForumSingle(act_forumSingle);
    }

    /**
     * Takes Dialog_SelectCategory and fills its member through the injectRetrofitApiInterface
     * form.
     */
    @Override
    public void inject_dialog_select_category(Dialog_SelectCategory dialog_selectCategory) {
        injectDialog_SelectCategory(dialog_selectCategory);
    }


    /**
     * Takes Act_Forum_Create, whose helper uses the injectRetrofitApiInterface form.
     */
    @Override
    public void inject_forum_create(Act_Forum_Create act_forum_create) {
        injectAct_Forum_Create(act_forum_create);
    }

    /**
     * Takes Dialog_Vote. Dialog_vote_product is a separate type with its own entry, so the two are
     * not interchangeable.
     */
    @Override
    public void inject_dialog_vote(Dialog_Vote dialog_vote) {
        injectDialog_Vote(dialog_vote);
    }

    /**
     * Takes Act_BlogSingle, which is a different type from Act_List_All_blog and Act_FavBlog.
     */
    @Override
    public void inject_single_blog(Act_BlogSingle act_blogSingle) {
        injectAct_BlogSingle(act_blogSingle);
    }

    /**
     * Takes Act_Single_News, the single-item counterpart to Frg_NewsList above.
     */
    @Override
    public void inject_single_news(Act_Single_News act_single_news) {
        injectAct_Single_News(act_single_news);
    }

    /**
     * Takes Frg_Best_Seller, one of the fragments under the Reagent.lists package together with
     * Frg_Subsets.
     */
    @Override
    public void inject_best_seller(Frg_Best_Seller frg_best_seller) {
        injectFrg_Best_Seller(frg_best_seller);
    }

    /**
     * Takes Dialog_vote_product; see the note at inject_dialog_vote.
     */
    @Override
    public void inject_dialog_voteproduct(Dialog_vote_product dialog_vote_product) {
        injectDialog_vote_product(dialog_vote_product);
    }

    /**
     * The doubled parentheses around the argument have no effect.
     */
    @Override
    public void inject_reagent(Frg_Reagent frg_reagent) {
        injectFrg_Reagent((frg_reagent));
    }

    /**
     * Act_Select_Asset, Act_Add_Asset, Act_Asset_Management and Act_Asset_Single (further down)
     * all use the injectRetrofitInterface member form.
     */
    @Override
    public void inject_select_asset(Act_Select_Asset act_select_asset) {
        injectAct_Select_Asset(act_select_asset);
    }

    @Override
    public void inject_add_asset(Act_Add_Asset act_add_asset) {
        injectAct_Add_Asset(act_add_asset);
    }

    @Override
    public void inject_asset_management(Act_Asset_Management act_asset_management) {
        injectAct_Asset_Management(act_asset_management);
    }

    /**
     * Takes Act_Request_Deposit, which shares the Reagent.lists package with Act_History_Reagent.
     */
    @Override
    public void inject_reagent_request_deposit(Act_Request_Deposit act_request_deposit) {
        injectAct_Request_Deposit(act_request_deposit);
    }

    /**
     * Takes Act_List_All_Shop; the single-product screen goes through the next method.
     */
    @Override
    public void inject_allshop_list(Act_List_All_Shop act_list_all_shop) {
        injectAct_List_All_Shop(act_list_all_shop);
    }

    @Override
    public void inject_ShopProductSingle(Act_ShopProductSingle act_shopProductSingle) {
        injectAct_ShopProductSingle(act_shopProductSingle);
    }

    /**
     * The method name is spelled cource; it takes Act_Course_Single_New.
     */
    @Override
    public void inject_cource_single(Act_Course_Single_New act_course_single_new) {
        injectAct_Course_Single_New(act_course_single_new);
    }

    /**
     * Takes Act_Learning_App, whose helper uses the injectRetrofitInterface form.
     */
    @Override
    public void inject_learning_app(Act_Learning_App act_learning_app) {
        injectAct_Learning_App(act_learning_app);
    }

    /**
     * Takes Act_User_Favorite. Its fragment counterpart, Frg_User_Favorite, is routed two methods
     * below.
     */
    @Override
    public void inject_user_favorite(Act_User_Favorite act_user_favorite) {
        injectAct_User_Favorite(act_user_favorite);
    }

    /**
     * Named inject_video_file but takes Frg_Type_File.
     */
    @Override
    public void inject_video_file(Frg_Type_File frg_type_file) {
        injectFrg_Type_File(frg_type_file);
    }

    /**
     * Takes Frg_User_Favorite, while Act_User_Favorite uses inject_user_favorite; both end with
     * the same instance.
     */
    @Override
    public void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite) {
        injectFrg_User_Favorite(frg_user_favorite);
    }

    /**
     * Named inject_assets but takes Frg_Portfo.
     */
    @Override
    public void inject_assets(Frg_Portfo frg_portfo) {
        injectFrg_Portfo(frg_portfo);
    }

    /**
     * Named inject_course_info but takes Frg_Training; Frg_Training_Percent and Frg_Training_Type
     * have separate entries.
     */
    @Override
    public void inject_course_info(Frg_Training frg_training) {
        injectFrg_Training(frg_training);
    }

    @Override
    public void inject_course_info_percent(Frg_Training_Percent frg_training_percent) {
        injectFrg_Training_Percent(frg_training_percent);
    }

    /**
     * Takes Frg_Description, whose helper uses the injectRetrofitApiInterface form.
     */
    @Override
    public void inject_course_description(Frg_Description frg_description) {
        injectFrg_Description(frg_description);
    }

    /**
     * Takes Act_Training_Single, which is distinct from Act_Course_Single_New routed through
     * inject_cource_single.
     */
    @Override
    public void inject_train_single(Act_Training_Single act_training_single) {
        injectAct_Training_Single(act_training_single);
    }

    /**
     * Takes Act_List_Buy_Packet; its helper refers to the type by its fully qualified name.
     */
    @Override
    public void inject_packet_list(Act_List_Buy_Packet act_list_buy_packet) {
        injectAct_List_Buy_Packet(act_list_buy_packet);
    }

    /**
     * Takes Act_CreateFactor, whose helper uses the injectRetrofitInterface form.
     */
    @Override
    public void inject_create_factor(Act_CreateFactor act_createFactor) {
        injectAct_CreateFactor(act_createFactor);
    }

    /**
     * Named as a dialog but takes Act_Shared from the Support.Shared package. Act_Shared_Train has
     * a separate entry.
     */
    @Override
    public void inject_dialog_shared(Act_Shared act_shared) {
        injectAct_Shared(act_shared);
    }

    /**
     * The parameter is called act_shared, but its type is Act_Shared_Train, so this is the route
     * for that class.
     */
    @Override
    public void inject_dialog_shared_train(Act_Shared_Train act_shared) {
        injectAct_Shared_Train(act_shared);
    }

    /**
     * Dialog_Codeoff and Dialog_Codeoffe_wallet are separate types, and each must be passed to its
     * own entry.
     */
    @Override
    public void inject_payment(Dialog_Codeoff dialog_codeoff) {
        injectDialog_Codeoff(dialog_codeoff);
    }

    @Override
    public void inject_payment_wallet(Dialog_Codeoffe_wallet dialog_codeoffe_wallet) {
        injectDialog_Codeoffe_wallet(dialog_codeoffe_wallet);
    }

    /**
     * Takes Act_Consultation_Reservation, whose helper uses the injectRetrofitApiInterface form.
     */
    @Override
    public void inject_consultation_reservation(Act_Consultation_Reservation act_consultation_reservation) {
        injectAct_Consultation_Reservation(act_consultation_reservation);
    }

    /**
     * Takes Act_History_Reagent from the Reagent.lists package.
     */
    @Override
    public void inject_history_reagent(Act_History_Reagent act_history_reagent) {
        injectAct_History_Reagent(act_history_reagent);
    }

    /**
     * Takes Dialog_EditProfile; its helper uses the injectRetrofitApiInterface form.
     */
    @Override
    public void inject_edit_profile(Dialog_EditProfile dialog_editProfile) {
        injectDialog_EditProfile(dialog_editProfile);
    }

    /**
     * Takes Frg_Subsets from the Reagent.lists package.
     */
    @Override
    public void inject_reagent_subset(Frg_Subsets frg_subsets) {
        injectFrg_Subsets(frg_subsets);
    }

    /**
     * The three webinar entries (list, single, category) draw from the same cached provider as the
     * rest of the app.
     */
    @Override
    public void inject_webinarActivity(WebinarActivity webinarActivity) {
        injectWebinarActivity(webinarActivity);
    }

    @Override
    public void inject_webinar_single(WebinarSingleActivity webinarSingleActivity) {
        injectWebinarSingleActivity(webinarSingleActivity);
    }

    @Override
    public void inject_webinarCategoryActivity(WebinarCategoryActivity webinarCategoryActivity) {
        injectWebinarCategoryActivity(webinarCategoryActivity);
    }

    /**
     * Takes Act_FreeFileList, whose helper uses the injectRetrofitInterface form.
     */
    @Override
    public void inject_free_file(Act_FreeFileList act_freeFileList) {
        injectAct_FreeFileList(act_freeFileList);
    }

    /**
     * Takes Act_WalletCharge, whose helper uses the injectRetrofitInterface form.
     */
    @Override
    public void inject_walletcharge(Act_WalletCharge act_walletCharge) {
        injectAct_WalletCharge(act_walletCharge);
    }

    /**
     * Takes Act_Support, which is a different type from Act_Support_Single and Act_Support_Chat
     * below.
     */
    @Override
    public void inject_support(Act_Support act_support) {
        injectAct_Support(act_support);
    }

    /**
     * Named inject_upload_question but takes Act_UploadMessage.
     */
    @Override
    public void inject_upload_question(Act_UploadMessage act_uploadMessage) {
        injectAct_UploadMessage(act_uploadMessage);
    }

    /**
     * Named inject_question but takes Frg_AllDiscuss; Frg_MyDiscuss goes through
     * inject_Myquestion.
     */
    @Override
    public void inject_question(Frg_AllDiscuss frg_allDiscuss) {
        injectFrg_AllDiscuss(frg_allDiscuss);
    }

    /**
     * Named inject_single_question but takes Act_DiscussSingle.
     */
    @Override
    public void inject_single_question(Act_DiscussSingle act_discussSingle) {
        injectAct_DiscussSingle(act_discussSingle);
    }

    /**
     * Named inject_Myquestion but takes Frg_MyDiscuss.
     */
    @Override
    public void inject_Myquestion(Frg_MyDiscuss frg_myDiscuss) {
        injectFrg_MyDiscuss(frg_myDiscuss);
    }

    /**
     * Takes Act_Message; the single-message screen has the next entry.
     */
    @Override
    public void inject_Message(Act_Message act_message) {
        injectAct_Message(act_message);
    }

    @Override
    public void inject_message_single(Act_Message_Single act_message_single) {
        injectAct_Message_Single(act_message_single);
    }

    /**
     * Takes Act_SendSupportMessage, whose helper uses the injectRetrofitInterface form.
     */
    @Override
    public void inject_send_support_message(Act_SendSupportMessage act_sendSupportMessage) {
        injectAct_SendSupportMessage(act_sendSupportMessage);
    }

    /**
     * Takes Act_Asset_Single; see the asset group note at inject_select_asset.
     */
    @Override
    public void inject_asset_single(Act_Asset_Single act_asset_single) {
        injectAct_Asset_Single(act_asset_single);
    }

    /**
     * Takes Frg_MyPayments, whose helper uses the injectRetrofitApiInterface form.
     */
    @Override
    public void inject_myPayments(Frg_MyPayments frg_myPayments) {
        injectFrg_MyPayments(frg_myPayments);
    }

    @Override
    public void inject_support_single(Act_Support_Single act_support_single) {
        injectAct_Support_Single(act_support_single);
    }

    /**
     * Takes Act_Support_Chat from the Support package, not from Pm_Commen_Discuss.
     */
    @Override
    public void inject_support_chat(Act_Support_Chat act_support_chat) {
        injectAct_Support_Chat(act_support_chat);
    }

    /**
     * Takes Act_MyTrains; the package segment MyTrians is spelled that way in the import.
     */
    @Override
    public void inject_mytrains_list(Act_MyTrains act_myTrains) {
        injectAct_MyTrains(act_myTrains);
    }

    /**
     * Second route into injectSplash. Because the provider is memoized, a Splash passed to both
     * this method and inject_splash ends up holding one reference.
     */
    @Override
    public void inject_check_code(Splash splash) {
        injectSplash(splash);
    }

    @Override
    public void inject_profilewith_fragment(Act_Profile_with_fragment act_profile_with_fragment) {
    }

    /**
     * Takes Act_Setting_Push, whose helper uses the injectRetrofitInterface form.
     */
    @Override
    public void inject_push(Act_Setting_Push act_setting_push) {
        injectAct_Setting_Push(act_setting_push);
    }

    /**
     * Takes Dialog_Device, whose helper uses the injectRetrofitApiInterface form.
     */
    @Override
    public void inject_dialog_device(Dialog_Device dialog_device) {
        injectDialog_Device(dialog_device);
    }

    /**
     * Named inject_about_us but takes Act_contact.
     */
    @Override
    public void inject_about_us(Act_contact act_about_us) {
        injectAct_contact(act_about_us);
    }

    /**
     * Takes Act_App_Subscription, whose helper uses the injectRetrofitApiInterface form.
     */
    @Override
    public void inject_app_subscription(Act_App_Subscription act_app_subscription) {
        injectAct_App_Subscription(act_app_subscription);
    }

    @Override
    public void inject_blog_list(Act_List_All_blog act_list_all_blog) {
        injectAct_List_All_blog(act_list_all_blog);
    }

    /**
     * Named inject_allcarets_list but takes Act_List_All_Caters; both names are used as they
     * stand.
     */
    @Override
    public void inject_allcarets_list(Act_List_All_Caters act_list_all_caters) {
        injectAct_List_All_Caters(act_list_all_caters);
    }

    /**
     * Takes Act_Single_post_Hashtag. The method name capitalises Post, but the type does not.
     */
    @Override
    public void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag) {
        injectAct_Single_post_Hashtag(act_single_post_hashtag);
    }

    /**
     * Takes Act_List_All_Train, which is distinct from Act_MyTrains.
     */
    @Override
    public void inject_alltrain_list(Act_List_All_Train act_list_all_train) {
        injectAct_List_All_Train(act_list_all_train);
    }

    /**
     * Named inject_Trainlist but takes Act_Category_Single.
     */
    @Override
    public void inject_Trainlist(Act_Category_Single act_category_single) {
        injectAct_Category_Single(act_category_single);
    }

    /**
     * Takes Act_Teachers_Single; the list-style Act_MoreTeacher has its own entry below.
     */
    @Override
    public void inject_teacher_single(Act_Teachers_Single act_teachers_single) {
        injectAct_Teachers_Single(act_teachers_single);
    }

    @Override
    public void inject_fav_blog(Act_FavBlog act_favBlog) {
        injectAct_FavBlog(act_favBlog);
    }

    /**
     * Takes Frg_Comments, whose helper uses the injectRetrofitInterface form.
     */
    @Override
    public void inject_list_comments(Frg_Comments frg_comments) {
        injectFrg_Comments(frg_comments);
    }

    @Override
    public void inject_MoreTeacher(Act_MoreTeacher act_moreTeacher) {
        injectAct_MoreTeacher(act_moreTeacher);
    }

    /**
     * Takes Act_CompeleteInfo, with the spelling used as it stands.
     */
    @Override
    public void inject_compelete_info(Act_CompeleteInfo act_compeleteInfo) {
        injectAct_CompeleteInfo(act_compeleteInfo);
    }

    /**
     * Takes Act_add_new_address, whose helper uses the injectRetrofitInterface form.
     */
    @Override
    public void inject_new_address(Act_add_new_address act_add_new_address) {
        injectAct_add_new_address(act_add_new_address);
    }

    /**
     * Takes Act_AddComment from the Bascket.CreateComment package.
     */
    @Override
    public void inject_Addcomment(Act_AddComment act_addComment) {
        injectAct_AddComment(act_addComment);
    }

    /**
     * Takes Act_UserComments from the webinar package; its helper uses the
     * injectRetrofitApiInterface form.
     */
    @Override
    public void inject_act_userComments(Act_UserComments act_userComments) {
        injectAct_UserComments(act_userComments);
    }

    /**
     * Takes Frg_Training_Type; see the note at inject_course_info.
     */
    @Override
    public void inject_training_type(Frg_Training_Type frg_training_type) {
        injectFrg_Training_Type(frg_training_type);
    }

    /**
     * Takes Special_offerAct. This is the last forwarding entry; the private helpers follow.
     */
    @Override
    public void inject_Special_Offer(Special_offerAct special_offerAct) {
        injectSpecial_offerAct(special_offerAct);
    }

    /**
     * Act_Recommended_Basket and Act_Recommended_Portfolio (next entry) both use the
     * injectRetrofitInterface member form.
     */
    @Override
    public void inject_recommended_basket(Act_Recommended_Basket act_recommended_basket) {
        injectAct_Recommended_Basket(act_recommended_basket);
    }

    @Override
    public void inject_recommended_portfolio(Act_Recommended_Portfolio act_recommended_portfolio) {
        injectAct_Recommended_Portfolio(act_recommended_portfolio);
    }

    @CanIgnoreReturnValue
    private Frg_Best_Seller injectFrg_Best_Seller(Frg_Best_Seller frg_best_seller) {
        garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Best_Seller_MembersInjector.injectRetrofitInterface(frg_best_seller, providesGitHubInterfaceProvider.get());
        return frg_best_seller;
    }

    /**
     * The member injector's method name follows the member it fills, so here the
     * injectRetrofitInterface form is the one Act_Single_News provides.
     */
    @CanIgnoreReturnValue
    private Act_Single_News injectAct_Single_News(Act_Single_News act_single_news) {
        garvidor.companyapp.training.Base_Partion.News.Act_Single_News_MembersInjector.injectRetrofitInterface(act_single_news, providesGitHubInterfaceProvider.get());
        return act_single_news;
    }

    /**
     * The target is returned unchanged, so a caller could write a chained call such as
     * injectAct_BlogSingle(x) followed by further use of x.
     */
    @CanIgnoreReturnValue
    private Act_BlogSingle injectAct_BlogSingle(Act_BlogSingle act_blogSingle) {
        garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle_MembersInjector.injectRetrofitInterface(act_blogSingle, providesGitHubInterfaceProvider.get());
        return act_blogSingle;
    }

    /**
     * Dialog_Vote's member injector exposes the injectRetrofitApiInterface form, unlike the
     * screens above it.
     */
    @CanIgnoreReturnValue
    private Dialog_Vote injectDialog_Vote(Dialog_Vote dialog_vote) {
        garvidor.companyapp.training.Base_Partion.Story.Dialog.Dialog_Vote_MembersInjector.injectRetrofitApiInterface(dialog_vote, providesGitHubInterfaceProvider.get());
        return dialog_vote;
    }


    /**
     * The provider is read inside the argument list, so the interface exists before the member
     * injector runs; the first helper call in the component triggers its creation.
     */
    @CanIgnoreReturnValue
    private Act_Forum_Create injectAct_Forum_Create(Act_Forum_Create act_forum_create) {
        garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create_MembersInjector.injectRetrofitApiInterface(act_forum_create, providesGitHubInterfaceProvider.get());
        return act_forum_create;
    }

    /**
     * No null check on the dialog is made before it reaches the member injector.
     */
    @CanIgnoreReturnValue
    private Dialog_SelectCategory injectDialog_SelectCategory(Dialog_SelectCategory dialog_selectCategory) {
        garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory_MembersInjector.injectRetrofitApiInterface(dialog_selectCategory, providesGitHubInterfaceProvider.get());
        return dialog_selectCategory;
    }

    @CanIgnoreReturnValue
    private Act_ForumSingle injectAct_ForumSingle(Act_ForumSingle act_forumSingle) {
        garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle.Act_ForumSingle_MembersInjector.injectRetrofitInterface(act_forumSingle, providesGitHubInterfaceProvider.get());
        return act_forumSingle;
    }

    /**
     * A call into the webinar package; the shared instance crosses package boundaries unchanged.
     */
    @CanIgnoreReturnValue
    private Act_UsersResults injectAct_UsersResults(Act_UsersResults act_usersResults) {
        webinar.UsersResults.Act_UsersResults_MembersInjector.injectRetrofitInterface(act_usersResults, providesGitHubInterfaceProvider.get());
        return act_usersResults;
    }

    @CanIgnoreReturnValue
    private Act_FavProduct injectAct_FavProduct(Act_FavProduct act_favProduct) {
        garvidor.companyapp.training.Base_Partion.FavProduct.Act_FavProduct_MembersInjector.injectRetrofitInterface(act_favProduct, providesGitHubInterfaceProvider.get());
        return act_favProduct;
    }

    @CanIgnoreReturnValue
    private Act_Account injectAct_Account(Act_Account act_account) {
        garvidor.companyapp.training.Base_Partion.Account.Act_Account_MembersInjector.injectRetrofitInterface(act_account, providesGitHubInterfaceProvider.get());
        return act_account;
    }

    /**
     * The three forum fragment helpers are identical apart from their target type, and each uses
     * the injectRetrofitApiInterface form.
     */
    @CanIgnoreReturnValue
    private Frg_Forum_First injectFrg_Forum_First(Frg_Forum_First frg_forum_first) {
        garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_First_MembersInjector.injectRetrofitApiInterface(frg_forum_first, providesGitHubInterfaceProvider.get());
        return frg_forum_first;
    }

    @CanIgnoreReturnValue
    private Frg_Forum_Second injectFrg_Forum_Second(Frg_Forum_Second frg_forum_second) {
        garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Second_MembersInjector.injectRetrofitApiInterface(frg_forum_second, providesGitHubInterfaceProvider.get());
        return frg_forum_second;
    }

    @CanIgnoreReturnValue
    private Frg_Forum_Third injectFrg_Forum_Third(Frg_Forum_Third frg_forum_third) {
        garvidor.companyapp.training.Base_Partion.Forum.Fragment.Frg_Forum_Third_MembersInjector.injectRetrofitApiInterface(frg_forum_third, providesGitHubInterfaceProvider.get());
        return frg_forum_third;
    }

    @CanIgnoreReturnValue
    private Act_SendSupportMessage injectAct_SendSupportMessage(Act_SendSupportMessage act_sendSupportMessage) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Send.Act_SendSupportMessage_MembersInjector.injectRetrofitInterface(act_sendSupportMessage, providesGitHubInterfaceProvider.get());
        return act_sendSupportMessage;
    }

    /**
     * Act_Support_Chat lives in the Support package, so its member injector is qualified from
     * there, not from Pm_Commen_Discuss.
     */
    @CanIgnoreReturnValue
    private Act_Support_Chat injectAct_Support_Chat(Act_Support_Chat act_support_chat) {
        garvidor.companyapp.training.Base_Partion.Support.Act_Support_Chat_MembersInjector.injectRetrofitInterface(act_support_chat, providesGitHubInterfaceProvider.get());
        return act_support_chat;
    }

    @CanIgnoreReturnValue
    private Act_Support_Single injectAct_Support_Single(Act_Support_Single act_support_single) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Single.Act_Support_Single_MembersInjector.injectRetrofitApiInterface(act_support_single, providesGitHubInterfaceProvider.get());
        return act_support_single;
    }

    /**
     * The qualified path keeps the MyTrians spelling of the package; it must match the package of
     * Act_MyTrains.
     */
    @CanIgnoreReturnValue
    private Act_MyTrains injectAct_MyTrains(Act_MyTrains act_myTrains) {
        garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains_MembersInjector.injectRetrofitInterface(act_myTrains, providesGitHubInterfaceProvider.get());
        return act_myTrains;
    }

    @CanIgnoreReturnValue
    private Act_CreateFactor injectAct_CreateFactor(Act_CreateFactor act_createFactor) {
        garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity.Act_CreateFactor_MembersInjector.injectRetrofitInterface(act_createFactor, providesGitHubInterfaceProvider.get());
        return act_createFactor;
    }

    @CanIgnoreReturnValue
    private Frg_Training_Type injectFrg_Training_Type(Frg_Training_Type frg_training_type) {
        garvidor.companyapp.training.Base_Partion.Training.Fragment.Type_Trains.Frg_Training_Type_MembersInjector.injectRetrofitApiInterface(frg_training_type, providesGitHubInterfaceProvider.get());
        return frg_training_type;
    }

    @CanIgnoreReturnValue
    private Act_FreeFileList injectAct_FreeFileList(Act_FreeFileList act_freeFileList) {
        garvidor.companyapp.training.Base_Partion.Free_File.Act_FreeFileList_MembersInjector.injectRetrofitInterface(act_freeFileList, providesGitHubInterfaceProvider.get());
        return act_freeFileList;
    }

    @CanIgnoreReturnValue
    private Act_Add_Asset injectAct_Add_Asset(Act_Add_Asset act_add_asset) {
        garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Add_Asset_MembersInjector.injectRetrofitInterface(act_add_asset, providesGitHubInterfaceProvider.get());
        return act_add_asset;
    }

    @CanIgnoreReturnValue
    private Act_Request_Deposit injectAct_Request_Deposit(Act_Request_Deposit act_request_deposit) {
        garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_Request_Deposit_MembersInjector.injectRetrofitInterface(act_request_deposit, providesGitHubInterfaceProvider.get());
        return act_request_deposit;
    }

    @CanIgnoreReturnValue
    private Act_History_Reagent injectAct_History_Reagent(Act_History_Reagent act_history_reagent) {
        garvidor.companyapp.training.Base_Partion.Reagent.lists.Act_History_Reagent_MembersInjector.injectRetrofitInterface(act_history_reagent, providesGitHubInterfaceProvider.get());
        return act_history_reagent;
    }

    /**
     * Frg_MyPayments sits deep under the Profile.Fragment package, and the qualified path must
     * track that location.
     */
    @CanIgnoreReturnValue
    private Frg_MyPayments injectFrg_MyPayments(Frg_MyPayments frg_myPayments) {
        garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments_MembersInjector.injectRetrofitApiInterface(frg_myPayments, providesGitHubInterfaceProvider.get());
        return frg_myPayments;
    }

    @CanIgnoreReturnValue
    private Act_Select_Asset injectAct_Select_Asset(Act_Select_Asset act_select_asset) {
        garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Select_Asset_MembersInjector.injectRetrofitInterface(act_select_asset, providesGitHubInterfaceProvider.get());
        return act_select_asset;
    }

    @CanIgnoreReturnValue
    private Act_Asset_Management injectAct_Asset_Management(Act_Asset_Management act_asset_management) {
        garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Asset_Management_MembersInjector.injectRetrofitInterface(act_asset_management, providesGitHubInterfaceProvider.get());
        return act_asset_management;
    }

    @CanIgnoreReturnValue
    private Act_Asset_Single injectAct_Asset_Single(Act_Asset_Single act_asset_single) {
        garvidor.companyapp.training.Base_Partion.Portfo.Manage.Act_Asset_Single_MembersInjector.injectRetrofitInterface(act_asset_single, providesGitHubInterfaceProvider.get());
        return act_asset_single;
    }

    /**
     * Dialog_Device's member injector exposes the injectRetrofitApiInterface form.
     */
    @CanIgnoreReturnValue
    private Dialog_Device injectDialog_Device(Dialog_Device dialog_device) {
        garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device_MembersInjector.injectRetrofitApiInterface(dialog_device, providesGitHubInterfaceProvider.get());
        return dialog_device;
    }

    @CanIgnoreReturnValue
    private Frg_Profile injectFrg_Profile(Frg_Profile frg_profile) {
        garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile_MembersInjector.injectRetrofitApiInterface(frg_profile, providesGitHubInterfaceProvider.get());
        return frg_profile;
    }

    @CanIgnoreReturnValue
    private Act_DiscussSingle injectAct_DiscussSingle(Act_DiscussSingle act_discussSingle) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle_MembersInjector.injectRetrofitInterface(act_discussSingle, providesGitHubInterfaceProvider.get());
        return act_discussSingle;
    }

    @CanIgnoreReturnValue
    private Frg_MyDiscuss injectFrg_MyDiscuss(Frg_MyDiscuss frg_myDiscuss) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss_MembersInjector.injectRetrofitApiInterface(frg_myDiscuss, providesGitHubInterfaceProvider.get());
        return frg_myDiscuss;
    }

    @CanIgnoreReturnValue
    private Act_UploadMessage injectAct_UploadMessage(Act_UploadMessage act_uploadMessage) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage_MembersInjector.injectRetrofitInterface(act_uploadMessage, providesGitHubInterfaceProvider.get());
        return act_uploadMessage;
    }

    /**
     * Act_Support uses the injectRetrofitApiInterface form, while Act_SendSupportMessage above
     * uses injectRetrofitInterface.
     */
    @CanIgnoreReturnValue
    private Act_Support injectAct_Support(Act_Support act_support) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Act_Support_MembersInjector.injectRetrofitApiInterface(act_support, providesGitHubInterfaceProvider.get());
        return act_support;
    }

    @CanIgnoreReturnValue
    private Act_Message injectAct_Message(Act_Message act_message) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message.Act_Message_MembersInjector.injectRetrofitInterface(act_message, providesGitHubInterfaceProvider.get());
        return act_message;
    }

    @CanIgnoreReturnValue
    private Frg_AllDiscuss injectFrg_AllDiscuss(Frg_AllDiscuss frg_allDiscuss) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss_MembersInjector.injectRetrofitApiInterface(frg_allDiscuss, providesGitHubInterfaceProvider.get());
        return frg_allDiscuss;
    }

    @CanIgnoreReturnValue
    private Frg_Comments injectFrg_Comments(Frg_Comments frg_comments) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments_MembersInjector.injectRetrofitInterface(frg_comments, providesGitHubInterfaceProvider.get());
        return frg_comments;
    }

    @CanIgnoreReturnValue
    private Act_WalletCharge injectAct_WalletCharge(Act_WalletCharge act_walletCharge) {
        garvidor.companyapp.training.Base_Partion.Wallet_Payment.Activity.Act_WalletCharge_MembersInjector.injectRetrofitInterface(act_walletCharge, providesGitHubInterfaceProvider.get());
        return act_walletCharge;
    }

    @CanIgnoreReturnValue
    private Act_Teachers_Single injectAct_Teachers_Single(Act_Teachers_Single act_teachers_single) {
        garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single_MembersInjector.injectRetrofitInterface(act_teachers_single, providesGitHubInterfaceProvider.get());
        return act_teachers_single;
    }

    /**
     * The fragment helper and injectAct_User_Favorite both use the injectRetrofitApiInterface
     * form, and both receive the same object.
     */
    @CanIgnoreReturnValue
    private Frg_User_Favorite injectFrg_User_Favorite(Frg_User_Favorite frg_user_favorite) {
        garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite_MembersInjector.injectRetrofitApiInterface(frg_user_favorite, providesGitHubInterfaceProvider.get());
        return frg_user_favorite;
    }

    @CanIgnoreReturnValue
    private Frg_Type_File injectFrg_Type_File(Frg_Type_File frg_type_file) {
        garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File.Frg_Type_File_MembersInjector.injectRetrofitApiInterface(frg_type_file, providesGitHubInterfaceProvider.get());
        return frg_type_file;
    }

    @CanIgnoreReturnValue
    private Act_User_Favorite injectAct_User_Favorite(Act_User_Favorite act_user_favorite) {
        garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite_MembersInjector.injectRetrofitApiInterface(act_user_favorite, providesGitHubInterfaceProvider.get());
        return act_user_favorite;
    }

    @CanIgnoreReturnValue
    private Act_Learning_App injectAct_Learning_App(Act_Learning_App act_learning_app) {
        garvidor.companyapp.training.Base_Partion.Learning_Application.Activity.Act_Learning_App_MembersInjector.injectRetrofitInterface(act_learning_app, providesGitHubInterfaceProvider.get());
        return act_learning_app;
    }

    @CanIgnoreReturnValue
    private Act_Course_Single_New injectAct_Course_Single_New(Act_Course_Single_New act_course_single_new) {
        garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New_MembersInjector.injectRetrofitApiInterface(act_course_single_new, providesGitHubInterfaceProvider.get());
        return act_course_single_new;
    }

    @CanIgnoreReturnValue
    private Act_ShopProductSingle injectAct_ShopProductSingle(Act_ShopProductSingle act_shopProductSingle) {
        garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle_MembersInjector.injectRetrofitInterface(act_shopProductSingle, providesGitHubInterfaceProvider.get());
        return act_shopProductSingle;
    }

    @CanIgnoreReturnValue
    private Act_List_All_Shop injectAct_List_All_Shop(Act_List_All_Shop act_list_all_shop) {
        garvidor.companyapp.training.Base_Partion.Shop.Act_List_All_Shop_MembersInjector.injectRetrofitInterface(act_list_all_shop, providesGitHubInterfaceProvider.get());
        return act_list_all_shop;
    }

    @CanIgnoreReturnValue
    private Act_List_All_Train injectAct_List_All_Train(Act_List_All_Train act_list_all_train) {
        garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train_MembersInjector.injectRetrofitInterface(act_list_all_train, providesGitHubInterfaceProvider.get());
        return act_list_all_train;
    }

    /**
     * The package path capitalises Post while the type name does not; both must be kept exactly as
     * written.
     */
    @CanIgnoreReturnValue
    private Act_Single_post_Hashtag injectAct_Single_post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag) {
        garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag_MembersInjector.injectRetrofitApiInterface(act_single_post_hashtag, providesGitHubInterfaceProvider.get());
        return act_single_post_hashtag;
    }

    @CanIgnoreReturnValue
    private Act_List_All_Caters injectAct_List_All_Caters(Act_List_All_Caters act_list_all_caters) {
        garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters_MembersInjector.injectRetrofitInterface(act_list_all_caters, providesGitHubInterfaceProvider.get());
        return act_list_all_caters;
    }

    @CanIgnoreReturnValue
    private Act_App_Subscription injectAct_App_Subscription(Act_App_Subscription act_app_subscription) {
        garvidor.companyapp.training.Base_Partion.AppSubscription.Act_App_Subscription_MembersInjector.injectRetrofitApiInterface(act_app_subscription, providesGitHubInterfaceProvider.get());
        return act_app_subscription;
    }

    /**
     * The four Search fragment helpers differ only in target type; all fill the
     * injectRetrofitApiInterface form.
     */
    @CanIgnoreReturnValue
    private Frg_Fasl injectFrg_Fasl(Frg_Fasl frg_fasl) {
        garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Fasl_MembersInjector.injectRetrofitApiInterface(frg_fasl, providesGitHubInterfaceProvider.get());
        return frg_fasl;
    }

    @CanIgnoreReturnValue
    private Frg_File injectFrg_File(Frg_File frg_file) {
        garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_File_MembersInjector.injectRetrofitApiInterface(frg_file, providesGitHubInterfaceProvider.get());
        return frg_file;
    }

    @CanIgnoreReturnValue
    private Frg_Product injectFrg_Product(Frg_Product frg_product) {
        garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Product_MembersInjector.injectRetrofitApiInterface(frg_product, providesGitHubInterfaceProvider.get());
        return frg_product;
    }

    @CanIgnoreReturnValue
    private Frg_Train injectFrg_Train(Frg_Train frg_train) {
        garvidor.companyapp.training.Base_Partion.Search.Fragment.Frg_Train_MembersInjector.injectRetrofitApiInterface(frg_train, providesGitHubInterfaceProvider.get());
        return frg_train;
    }

    @CanIgnoreReturnValue
    private Frg_Hashtag_File injectFrg_Hashtag_File(Frg_Hashtag_File frg_hashtag_file) {
        garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File_MembersInjector.injectRetrofitApiInterface(frg_hashtag_file, providesGitHubInterfaceProvider.get());
        return frg_hashtag_file;
    }

    @CanIgnoreReturnValue
    private Frg_Hashtag_channel injectFrg_Hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel) {
        garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel_MembersInjector.injectRetrofitApiInterface(frg_hashtag_channel, providesGitHubInterfaceProvider.get());
        return frg_hashtag_channel;
    }

    @CanIgnoreReturnValue
    private Frg_Hashtag_Forum injectFrg_Hashtag_Forum(Frg_Hashtag_Forum frg_hashtag_forum) {
        garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum_MembersInjector.injectRetrofitApiInterface(frg_hashtag_forum, providesGitHubInterfaceProvider.get());
        return frg_hashtag_forum;
    }

    @CanIgnoreReturnValue
    private Frg_Hashtag_Train injectFrg_Hashtag_Train(Frg_Hashtag_Train frg_hashtag_train) {
        garvidor.companyapp.training.Base_Partion.Hashtag.Fragment.HashtagTrain.Frg_Hashtag_Train_MembersInjector.injectRetrofitApiInterface(frg_hashtag_train, providesGitHubInterfaceProvider.get());
        return frg_hashtag_train;
    }

    /**
     * The qualified path places Frg_List_All_Channel under Channel.Activity.ChannelList, matching
     * its import.
     */
    @CanIgnoreReturnValue
    private Frg_List_All_Channel injectFrg_List_All_Channel(Frg_List_All_Channel frg_list_all_channel) {
        garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList.Frg_List_All_Channel_MembersInjector.injectRetrofitInterface(frg_list_all_channel, providesGitHubInterfaceProvider.get());
        return frg_list_all_channel;
    }

    @CanIgnoreReturnValue
    private Act_ChannelComment injectAct_ChannelComment(Act_ChannelComment act_channelComment) {
        garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment_MembersInjector.injectRetrofitInterface(act_channelComment, providesGitHubInterfaceProvider.get());
        return act_channelComment;
    }

    @CanIgnoreReturnValue
    private Act_ChannelSingle injectAct_ChannelSingle(Act_ChannelSingle act_channelSingle) {
        garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle_MembersInjector.injectRetrofitInterface(act_channelSingle, providesGitHubInterfaceProvider.get());
        return act_channelSingle;
    }

    @CanIgnoreReturnValue
    private Dialog_Codeoffe_wallet injectDialog_Codeoffe_wallet(Dialog_Codeoffe_wallet dialog_codeoffe_wallet) {
        garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet_MembersInjector.injectRetrofitInterface(dialog_codeoffe_wallet, providesGitHubInterfaceProvider.get());
        return dialog_codeoffe_wallet;
    }

    /**
     * Written with fully qualified names even though the type is imported; the effect is the same
     * as the short form.
     */
    @CanIgnoreReturnValue
    private garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet injectAct_List_Buy_Packet(garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet act_list_buy_packet) {
        garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity.Act_List_Buy_Packet_MembersInjector.injectRetrofitInterface(act_list_buy_packet, providesGitHubInterfaceProvider.get());
        return act_list_buy_packet;
    }

    @CanIgnoreReturnValue
    private Frg_Training injectFrg_Training(Frg_Training frg_training) {
        garvidor.companyapp.training.Base_Partion.Training.Fragment.Train.Frg_Training_MembersInjector.injectRetrofitApiInterface(frg_training, providesGitHubInterfaceProvider.get());
        return frg_training;
    }

    @CanIgnoreReturnValue
    private Frg_Training_Percent injectFrg_Training_Percent(Frg_Training_Percent frg_training_percent) {
        garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent_MembersInjector.injectRetrofitApiInterface(frg_training_percent, providesGitHubInterfaceProvider.get());
        return frg_training_percent;
    }

    @CanIgnoreReturnValue
    private Frg_Description injectFrg_Description(Frg_Description frg_description) {
        garvidor.companyapp.training.Base_Partion.Course.Fragment.Description.Frg_Description_MembersInjector.injectRetrofitApiInterface(frg_description, providesGitHubInterfaceProvider.get());
        return frg_description;
    }

    @CanIgnoreReturnValue
    private Frg_Subsets injectFrg_Subsets(Frg_Subsets frg_subsets) {
        garvidor.companyapp.training.Base_Partion.Reagent.lists.Frg_Subsets_MembersInjector.injectRetrofitInterface(frg_subsets, providesGitHubInterfaceProvider.get());
        return frg_subsets;
    }

    /**
     * The webinar helpers call member injectors in the webinar package; only WebinarSingleActivity
     * uses the injectRetrofitApiInterface form.
     */
    @CanIgnoreReturnValue
    private WebinarCategoryActivity injectWebinarCategoryActivity(WebinarCategoryActivity webinarCategoryActivity) {
        webinar.category.WebinarCategoryActivity_MembersInjector.injectRetrofitInterface(webinarCategoryActivity, providesGitHubInterfaceProvider.get());
        return webinarCategoryActivity;
    }

    @CanIgnoreReturnValue
    private WebinarActivity injectWebinarActivity(WebinarActivity webinarActivity) {
        webinar.list.WebinarActivity_MembersInjector.injectRetrofitInterface(webinarActivity, providesGitHubInterfaceProvider.get());
        return webinarActivity;
    }

    @CanIgnoreReturnValue
    private Frg_Portfo injectFrg_Portfo(Frg_Portfo frg_portfo) {
        garvidor.companyapp.training.Base_Partion.Portfo.Frg_Portfo_MembersInjector.injectRetrofitInterface(frg_portfo, providesGitHubInterfaceProvider.get());
        return frg_portfo;
    }

    @CanIgnoreReturnValue
    private Frg_Tip injectFrg_Tip(Frg_Tip frg_tip) {
        garvidor.companyapp.training.Base_Partion.Tip.Frg_Tip_MembersInjector.injectRetrofitInterface(frg_tip, providesGitHubInterfaceProvider.get());
        return frg_tip;
    }

    /**
     * The private helpers have distinct names, so the public inject_Order_list overloads never
     * create ambiguity here.
     */
    @CanIgnoreReturnValue
    private Act_OrderList injectAct_OrderList(Act_OrderList orderList) {
        garvidor.companyapp.training.Base_Partion.Bascket.Order_List.Act_OrderList_MembersInjector.injectRetrofitInterface(orderList, providesGitHubInterfaceProvider.get());
        return orderList;
    }

    @CanIgnoreReturnValue
    private Act_Single_order injectAct_Single_order(Act_Single_order act_single_order) {
        garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.Act_Single_order_MembersInjector.injectRetrofitInterface(act_single_order, providesGitHubInterfaceProvider.get());
        return act_single_order;
    }

    /**
     * WebinarSingleActivity is filled through the injectRetrofitApiInterface form, unlike the
     * other two webinar activities.
     */
    @CanIgnoreReturnValue
    private WebinarSingleActivity injectWebinarSingleActivity(WebinarSingleActivity webinarSingleActivity) {
        webinar.single.WebinarSingleActivity_MembersInjector.injectRetrofitApiInterface(webinarSingleActivity, providesGitHubInterfaceProvider.get());
        return webinarSingleActivity;
    }

    @CanIgnoreReturnValue
    private Frg_Market injectFrg_Market(Frg_Market frg_market) {
        garvidor.companyapp.training.Base_Partion.Market.Frg_Market_MembersInjector.injectRetrofitInterface(frg_market, providesGitHubInterfaceProvider.get());
        return frg_market;
    }

    @CanIgnoreReturnValue
    private Frg_Main injectFrg_Main(Frg_Main frg_main) {
        garvidor.companyapp.training.Base_Partion.Main.Activity.Frg_Main_MembersInjector.injectRetrofitInterface(frg_main, providesGitHubInterfaceProvider.get());
        return frg_main;
    }

    /**
     * Act_Shared_Train and Act_Shared (next helper) both use the injectRetrofitApiInterface form,
     * though they live in different packages.
     */
    @CanIgnoreReturnValue
    private Act_Shared_Train injectAct_Shared_Train(Act_Shared_Train act_shared_train) {
        garvidor.companyapp.training.Base_Partion.Shared.Act_Shared_Train_MembersInjector.injectRetrofitApiInterface(act_shared_train, providesGitHubInterfaceProvider.get());
        return act_shared_train;
    }

    @CanIgnoreReturnValue
    private Act_Shared injectAct_Shared(Act_Shared act_shared) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.Act_Shared_MembersInjector.injectRetrofitApiInterface(act_shared, providesGitHubInterfaceProvider.get());
        return act_shared;
    }

    /**
     * Dialog_Codeoff and Dialog_Codeoffe_wallet both use the injectRetrofitInterface form and
     * receive the same instance.
     */
    @CanIgnoreReturnValue
    private Dialog_Codeoff injectDialog_Codeoff(Dialog_Codeoff dialog_codeoff) {
        garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff_MembersInjector.injectRetrofitInterface(dialog_codeoff, providesGitHubInterfaceProvider.get());
        return dialog_codeoff;
    }

    /**
     * The qualified name is split over two lines but forms one expression.
     */
    @CanIgnoreReturnValue
    private Act_Consultation_Reservation injectAct_Consultation_Reservation(Act_Consultation_Reservation act_consultation_reservation) {
        garvidor.companyapp
                .training.Base_Partion.ConsultationReservation.Act_Consultation_Reservation_MembersInjector.injectRetrofitApiInterface(act_consultation_reservation, providesGitHubInterfaceProvider.get());
        return act_consultation_reservation;
    }

    @CanIgnoreReturnValue
    private Dialog_SendPhone injectDialog_SendPhone(Dialog_SendPhone dialog_sendPhone) {
        garvidor.companyapp.training.Base_Partion.Introduce.Dialog.Dialog_SendPhone_MembersInjector.injectRetrofitInterface(dialog_sendPhone, providesGitHubInterfaceProvider.get());
        return dialog_sendPhone;
    }

    @CanIgnoreReturnValue
    private Act_Introduce_List injectAct_Introduce_List(Act_Introduce_List act_introduce_list) {
        garvidor.companyapp.training.Base_Partion.Introduce.Activity.Act_Introduce_List_MembersInjector.injectRetrofitInterface(act_introduce_list, providesGitHubInterfaceProvider.get());
        return act_introduce_list;
    }

    @CanIgnoreReturnValue
    private Act_CommentProduct injectAct_CommentProduct(Act_CommentProduct act_commentProduct) {
        garvidor.companyapp.training.Base_Partion.Bascket.Comment.Act_CommentProduct_MembersInjector.injectRetrofitInterface(act_commentProduct, providesGitHubInterfaceProvider.get());
        return act_commentProduct;
    }

    @CanIgnoreReturnValue
    private Act_CompeleteInfo injectAct_CompeleteInfo(Act_CompeleteInfo act_compeleteInfo) {
        garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity.Act_CompeleteInfo_MembersInjector.injectRetrofitInterface(act_compeleteInfo, providesGitHubInterfaceProvider.get());
        return act_compeleteInfo;
    }

    @CanIgnoreReturnValue
    private Frg_Reagent injectFrg_Reagent(Frg_Reagent frg_reagent) {
        garvidor.companyapp.training.Base_Partion.Reagent.Frg_Reagent_MembersInjector.injectRetrofitInterface(frg_reagent, providesGitHubInterfaceProvider.get());
        return frg_reagent;
    }

    @CanIgnoreReturnValue
    private Frg_NewsList injectFrg_NewsList(Frg_NewsList frg_newsList) {
        garvidor.companyapp.training.Base_Partion.News.Frg_NewsList_MembersInjector.injectRetrofitInterface(frg_newsList, providesGitHubInterfaceProvider.get());
        return frg_newsList;
    }

    /**
     * Reached from both inject_splash and inject_check_code; in either case the Splash receives
     * the cached instance.
     */
    @CanIgnoreReturnValue
    private Splash injectSplash(Splash splash) {
        garvidor.companyapp.training.Base_Partion.Splash.Splash_MembersInjector.injectRetrofitInterface(splash, providesGitHubInterfaceProvider.get());
        return splash;
    }

    @CanIgnoreReturnValue
    private Act_Message_Single injectAct_Message_Single(Act_Message_Single act_message_single) {
        garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single_MembersInjector.injectRetrofitInterface(act_message_single, providesGitHubInterfaceProvider.get());
        return act_message_single;
    }

    @CanIgnoreReturnValue
    private Act_MoreTeacher injectAct_MoreTeacher(Act_MoreTeacher act_moreTeacher) {
        garvidor.companyapp.training.Base_Partion.Teachers.Activity.Teacher.Act_MoreTeacher_MembersInjector.injectRetrofitInterface(act_moreTeacher, providesGitHubInterfaceProvider.get());
        return act_moreTeacher;
    }

    @CanIgnoreReturnValue
    private Dialog_EditProfile injectDialog_EditProfile(Dialog_EditProfile dialog_editProfile) {
        garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile_MembersInjector.injectRetrofitApiInterface(dialog_editProfile, providesGitHubInterfaceProvider.get());
        return dialog_editProfile;
    }

    @CanIgnoreReturnValue
    private Dialog_vote_product injectDialog_vote_product(Dialog_vote_product dialog_vote_product) {
        garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog.Dialog_vote_product_MembersInjector.injectRetrofitApiInterface(dialog_vote_product, providesGitHubInterfaceProvider.get());
        return dialog_vote_product;
    }

    /**
     * Act_Training_Single uses the injectRetrofitApiInterface form, as do the Frg_Training
     * fragments above.
     */
    @CanIgnoreReturnValue
    private Act_Training_Single injectAct_Training_Single(Act_Training_Single act_training_single) {
        garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single_MembersInjector.injectRetrofitApiInterface(act_training_single, providesGitHubInterfaceProvider.get());
        return act_training_single;
    }

    @CanIgnoreReturnValue
    private Act_Investor_Result injectAct_Investor_Result(Act_Investor_Result act_investor_result) {
        garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Result_MembersInjector.injectRetrofitInterface(act_investor_result, providesGitHubInterfaceProvider.get());
        return act_investor_result;
    }

    @CanIgnoreReturnValue
    private Act_Investor_Questions injectAct_Investor_Questions(Act_Investor_Questions act_investor_questions) {
        garvidor.companyapp.training.Base_Partion.InvestorTest.Act_Investor_Questions_MembersInjector.injectRetrofitInterface(act_investor_questions, providesGitHubInterfaceProvider.get());
        return act_investor_questions;
    }

    @CanIgnoreReturnValue
    private Act_Setting_Push injectAct_Setting_Push(Act_Setting_Push act_setting_push) {
        garvidor.companyapp.training.Base_Partion.Setting_Push.Activity.Act_Setting_Push_MembersInjector.injectRetrofitInterface(act_setting_push, providesGitHubInterfaceProvider.get());
        return act_setting_push;
    }

    /**
     * The Activation, Register and Login helpers all fill the injectRetrofitApiInterface form.
     */
    @CanIgnoreReturnValue
    private Act_Activation injectAct_Activation(Act_Activation act_activation) {
        garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation.Act_Activation_MembersInjector.injectRetrofitApiInterface(act_activation, providesGitHubInterfaceProvider.get());
        return act_activation;
    }

    @CanIgnoreReturnValue
    private Act_Register injectAct_Register(Act_Register act_register) {
        garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register.Act_Register_MembersInjector.injectRetrofitApiInterface(act_register, providesGitHubInterfaceProvider.get());
        return act_register;
    }

    @CanIgnoreReturnValue
    private Act_Login injectAct_Login(Act_Login act_login) {
        garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login_MembersInjector.injectRetrofitApiInterface(act_login, providesGitHubInterfaceProvider.get());
        return act_login;
    }

    @CanIgnoreReturnValue
    private Special_offerAct injectSpecial_offerAct(Special_offerAct special_offerAct) {
        garvidor.companyapp.training.Base_Partion.Special.Special_offerAct_MembersInjector.injectRetrofitInterface(special_offerAct, providesGitHubInterfaceProvider.get());
        return special_offerAct;
    }

    @CanIgnoreReturnValue
    private Act_Category injectAct_Category(Act_Category act_category) {
        garvidor.companyapp.training.Base_Partion.Category.Act_Category_MembersInjector.injectRetrofitInterface(act_category, providesGitHubInterfaceProvider.get());
        return act_category;
    }

    @CanIgnoreReturnValue
    private Act_add_new_address injectAct_add_new_address(Act_add_new_address act_add_new_address) {
        garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity.Act_add_new_address_MembersInjector.injectRetrofitInterface(act_add_new_address, providesGitHubInterfaceProvider.get());
        return act_add_new_address;
    }

    @CanIgnoreReturnValue
    private Act_contact injectAct_contact(Act_contact act_contact) {
        garvidor.companyapp.training.Base_Partion.Contact.ContactUS.Act_contact_MembersInjector.injectRetrofitInterface(act_contact, providesGitHubInterfaceProvider.get());
        return act_contact;
    }

    /**
     * Act_UserComments is in the webinar package but is filled with the same instance as every
     * other target.
     */
    @CanIgnoreReturnValue
    private Act_UserComments injectAct_UserComments(Act_UserComments act_userComments) {
        webinar.UserComment.Act_UserComments_MembersInjector.injectRetrofitApiInterface(act_userComments, providesGitHubInterfaceProvider.get());
        return act_userComments;
    }

    @CanIgnoreReturnValue
    private Act_List_All_blog injectAct_List_All_blog(Act_List_All_blog act_list_all_blog) {
        garvidor.companyapp.training.Base_Partion.Blog.BlogList.Act_List_All_blog_MembersInjector.injectRetrofitInterface(act_list_all_blog, providesGitHubInterfaceProvider.get());
        return act_list_all_blog;
    }

    @CanIgnoreReturnValue
    private Act_AddComment injectAct_AddComment(Act_AddComment act_addComment) {
        garvidor.companyapp.training.Base_Partion.Bascket.CreateComment.Act_AddComment_MembersInjector.injectRetrofitInterface(act_addComment, providesGitHubInterfaceProvider.get());
        return act_addComment;
    }

    /**
     * Act_Category_Single uses the injectRetrofitApiInterface form, while Act_Category uses
     * injectRetrofitInterface.
     */
    @CanIgnoreReturnValue
    private Act_Category_Single injectAct_Category_Single(Act_Category_Single act_category_single) {
        garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single_MembersInjector.injectRetrofitApiInterface(act_category_single, providesGitHubInterfaceProvider.get());
        return act_category_single;
    }

    @CanIgnoreReturnValue
    private Act_FavBlog injectAct_FavBlog(Act_FavBlog act_favBlog) {
        garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog.Act_FavBlog_MembersInjector.injectRetrofitInterface(act_favBlog, providesGitHubInterfaceProvider.get());
        return act_favBlog;
    }

    @CanIgnoreReturnValue
    private Act_Recommended_Basket injectAct_Recommended_Basket(Act_Recommended_Basket act_recommended_basket) {
        garvidor.companyapp.training.Base_Partion.Portfo.Recommend.Act_Recommended_Basket_MembersInjector.injectRetrofitInterface(act_recommended_basket, providesGitHubInterfaceProvider.get());
        return act_recommended_basket;
    }

    @CanIgnoreReturnValue
    private Act_Recommended_Portfolio injectAct_Recommended_Portfolio(Act_Recommended_Portfolio act_recommended_portfolio) {
        garvidor.companyapp.training.Base_Partion.Portfo.Recommend.Act_Recommended_Portfolio_MembersInjector.injectRetrofitInterface(act_recommended_portfolio, providesGitHubInterfaceProvider.get());
        return act_recommended_portfolio;
    }

    /**
     * Adapts NetComponent.retrofit() into the Provider<Retrofit> shape that the module factory
     * takes. It holds no cache, so each get() asks the NetComponent again; the DoubleCheck wrapper
     * around the factory limits how often that happens.
     */
    public static class garvidor_companyapp_training_Network_NetComponent_retrofit implements Provider<Retrofit> {
        private final NetComponent netComponent;

        @Override
        public Retrofit get() {
            // checkNotNull turns a null from NetComponent.retrofit() into a NullPointerException
            // carrying this message at the point of request, so a null Retrofit never reaches the
            // factory.
            return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
        }

        /**
         * Stores the reference without a null check. Through Builder.build it is never null,
         * because checkBuilderRequirement runs first; the public constructor of the outer class
         * does not guarantee that.
         */
        public garvidor_companyapp_training_Network_NetComponent_retrofit(NetComponent netComponent) {
            this.netComponent = netComponent;
        }
    }

    /**
     * Collects the two inputs. Setters may be called in any order and more than once, with the
     * last value kept, and presence is checked only in build().
     */
    public static final class Builder {
        /**
         * Optional: when it is still null at build(), a fresh ApplicationModule is substituted.
         */
        private ApplicationModule applicationModule;
        /**
         * Required: build() refuses to construct a component while this is null.
         */
        private NetComponent netComponent;

        /**
         * The int argument is never read. This behaves like the private no-arg constructor and
         * gives code outside the class a way to create a Builder besides builder().
         */
        public Builder(int i) {
            this();
        }

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException, so null cannot be used to ask for the
         * default; leaving the call out does that instead. Returning this allows chaining.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        /**
         * Also rejects null at the call. A typical chain is
         * DaggerApplicationComponent.builder().netComponent(net).build().
         */
        public Builder netComponent(NetComponent netComponent) {
            this.netComponent = Preconditions.checkNotNull(netComponent);
            return this;
        }

        /**
         * Example: builder().netComponent(net).build() returns a component built with new
         * ApplicationModule(). builder().build() with no NetComponent throws IllegalStateException
         * before any component exists. Each successful build() makes a new component with its own
         * memoized provider, so instances are never shared between builds.
         */
        public ApplicationComponent build() {
            // The default is applied here rather than in the field declaration, so a module set
            // explicitly through applicationModule(...) is kept.
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            // This check runs after the default is applied and before construction, so a failed
            // build leaves no partly initialized component behind.
            Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
            return new DaggerApplicationComponent(applicationModule, netComponent);
        }
    }
}
