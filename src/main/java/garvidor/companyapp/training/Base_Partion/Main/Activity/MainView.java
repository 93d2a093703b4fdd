/*
 * Declares the callbacks through which MainPresenter tells the home page how each of its server
 * calls went, while the implementing view decides what to draw. Besides the per-call sets,
 * blockUser and blockDevice stand outside that pattern. Several sets carry the same payload type,
 * so the method suffix, not the type, names the section. The sort-config set has only its answer
 * callback and its two failure callbacks.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;

/**
 * What MainPresenter reports back to the home page. Each request X has its own set: showWait_X
 * before the call, removeWait_X when an answer comes, then Responce_X on 200,
 * onServerFailure_X on another code and onFailure_X when the call itself fails.
 */
public interface MainView {

    // Home data (v1/firstpage)
    void Responce(Ser_First_Page ser_first_page);

    /**
     * Receives a message instead of a reply object, since a call that failed outright has no body
     * to parse.
     */
    void onFailure(String msg);

    /**
     * Takes the same reply type as Responce, so a non-200 body is handed over in the success
     * shape, and fields the error body lacks stay at their defaults.
     */
    void onServerFailure(Ser_First_Page obj);

    void removeWait();

    void showWait();

    // The account is blocked, or this device was removed from it
    void blockUser();

    void blockDevice();

    /**
     * Slider, special offer, ad and banner all deliver Ser_Sliders, and only the method name tells
     * the strips apart.
     */
    void Responce_slider(Ser_Sliders ser_sliders);

    void onFailure_slider(String msg);

    void onServerFailure_slider(Ser_Sliders obj);

    void removeWait_slider();

    void showWait_slider();

    /**
     * Training and shop product share Ser_Trainings, so one product list type feeds both sections.
     */
    void Responce_training(Ser_Trainings trainings);

    void onFailure_training(String msg);

    void onServerFailure_training(Ser_Trainings obj);

    void removeWait_training();

    void showWait_training();

    void Responce_special_offer(Ser_Sliders ser_special_offers);

    void onFailure_special_offer(String msg);

    void onServerFailure_special_offer(Ser_Sliders obj);

    void removeWait_special_offer();

    void showWait_special_offer();

    /**
     * The category list uses the forum package's Ser_Category model rather than one from this
     * package.
     */
    void Responce_category(Ser_Category ser_category);

    void onFailure_category(String msg);

    void onServerFailure_category(Ser_Category obj);

    void removeWait_category();

    void showWait_category();

    void Responce_shop_product(Ser_Trainings ser_shop_products);

    void onFailure_shop_product(String msg);

    void onServerFailure_shop_product(Ser_Trainings obj);

    void removeWait_shop_product();

    void showWait_shop_product();

    void Responce_blog(Ser_Blogs ser_blogs);

    void onFailure_blog(String msg);

    void onServerFailure_blog(Ser_Blogs obj);

    void removeWait_blog();

    void showWait_blog();

    void Responce_tag(Ser_Carets ser_carets);

    void onFailure_tag(String msg);

    void onServerFailure_tag(Ser_Carets obj);

    void removeWait_tag();

    void showWait_tag();

    void Responce_ad(Ser_Sliders ser_ads);

    void onFailure_ad(String msg);

    void onServerFailure_ad(Ser_Sliders obj);

    void removeWait_ad();

    void showWait_ad();

    void Responce_free_files(Ser_Trainings_Free ser_trainings);

    void onFailure_free_files(String msg);

    void onServerFailure_free_files(Ser_Trainings_Free obj);

    void removeWait_free_files();

    void showWait_free_files();

    void Responce_Stories(Ser_Stories ser_stories);

    void onFailure_Stories(String msg);

    void onServerFailure_Stories(Ser_Stories obj);

    void removeWait_Stories();

    void showWait_Stories();

    void Responce_banner(Ser_Sliders ser_banner);

    void onFailure_banner(String msg);

    void onServerFailure_banner(Ser_Sliders obj);

    void removeWait_banner();

    void showWait_banner();

    void Responce_teacher(Ser_Teacher ser_teacher);

    void onFailure_teacher(String msg);

    void onServerFailure_teacher(Ser_Teacher obj);

    void removeWait_teacher();

    void showWait_teacher();

    /**
     * This set has no showWait or removeWait, so nothing in this contract brackets the sort-config
     * call with a wait state.
     */
    void Responce_SortConfigs(Ser_SortConfigs ser_sortConfigs);

    void onFailure_SortConfigs(String msg);

    void onServerFailure_SortConfigs(Ser_SortConfigs obj);
}
