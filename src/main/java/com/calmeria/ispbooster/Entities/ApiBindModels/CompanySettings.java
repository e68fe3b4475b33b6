/*
 * Holds a company's profile and contact settings in public String fields, each with a getter and
 * setter that only read or write it. Nothing is parsed or validated: URLs, phone numbers, emails
 * and coordinates stay raw text, and any field left unset is null.
 */
package com.calmeria.ispbooster.Entities.ApiBindModels;

public class CompanySettings {

    public String Address;

    public String FBMessengerURL;

    /**
     * LogoUrl and DashboardLogoUrl are separate fields, so setting one leaves the other unchanged.
     */
    public String LogoUrl;

    public String PaymentImage;

    public String WebsiteUrl;

    public String CompanyTagLine;

    /**
     * The two mobile slots are independent; nothing here requires the second when the first is
     * set, so either may be null on its own.
     */
    public String MobileNumber1;

    /**
     * Latitude is text, so turning it into a number with Double.parseDouble throws
     * NullPointerException when it is null and NumberFormatException when it is not numeric.
     */
    public String Latitude;

    public String MobileNumber2;

    /**
     * Paired with Latitude; both must be set and parsed to give a usable position, since neither
     * is checked here.
     */
    public String Longitude;

    public String CompanyName;

    /**
     * The header id is a String, not a number, so comparing records needs equals rather than ==.
     */
    public String CompanySettingHeaderId;

    public String PhoneNumber;

    /**
     * Like the mobile numbers, Email1 and Email2 are filled independently, and either may be null.
     */
    public String Email1;

    public String Email2;

    public String ClientPortalUrl;

    public String PaymentUrl;

    public String DashboardLogoUrl;

    /**
     * $id is a valid Java name; its accessors are get$id and set$id.
     */
    public String $id;

    public String CompanySummary;


    public String getAddress ()
    {
        return Address;
    }

    /**
     * Every setter here assigns its argument as given, so passing null clears the value without an
     * error.
     */
    public void setAddress (String Address)
    {
        this.Address = Address;
    }

    public String getFBMessengerURL ()
    {
        return FBMessengerURL;
    }

    public void setFBMessengerURL (String FBMessengerURL)
    {
        this.FBMessengerURL = FBMessengerURL;
    }

    public String getLogoUrl ()
    {
        return LogoUrl;
    }

    public void setLogoUrl (String LogoUrl)
    {
        this.LogoUrl = LogoUrl;
    }

    public String getPaymentImage ()
    {
        return PaymentImage;
    }

    public void setPaymentImage (String PaymentImage)
    {
        this.PaymentImage = PaymentImage;
    }

    public String getWebsiteUrl ()
    {
        return WebsiteUrl;
    }

    public void setWebsiteUrl (String WebsiteUrl)
    {
        this.WebsiteUrl = WebsiteUrl;
    }

    public String getCompanyTagLine ()
    {
        return CompanyTagLine;
    }

    public void setCompanyTagLine (String CompanyTagLine)
    {
        this.CompanyTagLine = CompanyTagLine;
    }

    public String getMobileNumber1 ()
    {
        return MobileNumber1;
    }

    public void setMobileNumber1 (String MobileNumber1)
    {
        this.MobileNumber1 = MobileNumber1;
    }

    public String getLatitude ()
    {
        return Latitude;
    }

    public void setLatitude (String Latitude)
    {
        this.Latitude = Latitude;
    }

    public String getMobileNumber2 ()
    {
        return MobileNumber2;
    }

    public void setMobileNumber2 (String MobileNumber2)
    {
        this.MobileNumber2 = MobileNumber2;
    }

    public String getLongitude ()
    {
        return Longitude;
    }

    public void setLongitude (String Longitude)
    {
        this.Longitude = Longitude;
    }

    public String getCompanyName ()
    {
        return CompanyName;
    }

    public void setCompanyName (String CompanyName)
    {
        this.CompanyName = CompanyName;
    }

    public String getCompanySettingHeaderId ()
    {
        return CompanySettingHeaderId;
    }

    public void setCompanySettingHeaderId (String CompanySettingHeaderId)
    {
        this.CompanySettingHeaderId = CompanySettingHeaderId;
    }

    public String getPhoneNumber ()
    {
        return PhoneNumber;
    }

    public void setPhoneNumber (String PhoneNumber)
    {
        this.PhoneNumber = PhoneNumber;
    }

    public String getEmail1 ()
    {
        return Email1;
    }

    public void setEmail1 (String Email1)
    {
        this.Email1 = Email1;
    }

    public String getEmail2 ()
    {
        return Email2;
    }

    public void setEmail2 (String Email2)
    {
        this.Email2 = Email2;
    }

    public String getClientPortalUrl ()
    {
        return ClientPortalUrl;
    }

    public void setClientPortalUrl (String ClientPortalUrl)
    {
        this.ClientPortalUrl = ClientPortalUrl;
    }

    public String getPaymentUrl ()
    {
        return PaymentUrl;
    }

    public void setPaymentUrl (String PaymentUrl)
    {
        this.PaymentUrl = PaymentUrl;
    }

    public String getDashboardLogoUrl ()
    {
        return DashboardLogoUrl;
    }

    public void setDashboardLogoUrl (String DashboardLogoUrl)
    {
        this.DashboardLogoUrl = DashboardLogoUrl;
    }

    public String get$id ()
    {
        return $id;
    }

    public void set$id (String $id)
    {
        this.$id = $id;
    }

    public String getCompanySummary ()
    {
        return CompanySummary;
    }

    public void setCompanySummary (String CompanySummary)
    {
        this.CompanySummary = CompanySummary;
    }

    @Override
    public String toString()
    {
        // Concatenates all twenty fields in declaration order under a ClassPojo label, printing
        // null for any unset value.
        return "ClassPojo [Address = "+Address+", FBMessengerURL = "+FBMessengerURL+", LogoUrl = "+LogoUrl+", PaymentImage = "+PaymentImage+", WebsiteUrl = "+WebsiteUrl+", CompanyTagLine = "+CompanyTagLine+", MobileNumber1 = "+MobileNumber1+", Latitude = "+Latitude+", MobileNumber2 = "+MobileNumber2+", Longitude = "+Longitude+", CompanyName = "+CompanyName+", CompanySettingHeaderId = "+CompanySettingHeaderId+", PhoneNumber = "+PhoneNumber+", Email1 = "+Email1+", Email2 = "+Email2+", ClientPortalUrl = "+ClientPortalUrl+", PaymentUrl = "+PaymentUrl+", DashboardLogoUrl = "+DashboardLogoUrl+", $id = "+$id+", CompanySummary = "+CompanySummary+"]";
    }
}
