package com.misaria.model;

/**
 * One banner of the second home slider, filled by SliderImage2Request.
 */
public class Banner2Model{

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
