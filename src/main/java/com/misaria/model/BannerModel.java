package com.misaria.model;

/**
 * One banner of the home slider, filled by SliderImageRequest.
 */
public class BannerModel{

    private String position;
    private String bannerurl;

    public void setPosition(String position){
        this.position = position;
    }

    public String getBannerurl(){
        return bannerurl;
    }

    public void setBannerurl(String bannerurl){
        this.bannerurl = bannerurl;
    }
}
