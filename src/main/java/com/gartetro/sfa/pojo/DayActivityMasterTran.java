/*
 * Records one in or out punch: its time as text and as a Date, mode, device, status, coordinates,
 * place, an image string and two ids. The class is Serializable, and every field is a String or a
 * Date, so the whole object can go through Java serialization. Gson maps the annotated fields by
 * their keys, while punchTime carries no annotation.
 */
package com.gartetro.sfa.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class DayActivityMasterTran implements Serializable
{


/**
 * Punch time as raw payload text, kept apart from the Date field below; nothing keeps the two in
 * step.
 */
@SerializedName("In_out_PunchTime")
@Expose
private String inOutPunchTime;
@SerializedName("Mode")
@Expose
private String mode;
@SerializedName("MachineID")
@Expose
private String machineID;

@SerializedName("MachineCode")
@Expose
private String machineCode;

@SerializedName("PunchStatus")
@Expose
private String punchStatus;
/**
 * Coordinates are text, so callers must parse them, for example with Double.parseDouble, and deal
 * with null or empty values.
 */
@SerializedName("Latitude")
@Expose
private String latitude;
@SerializedName("Longitude")
@Expose
private String longitude;
@SerializedName("Location")
@Expose
private String location;

/**
 * Has no annotations. A default Gson still reads and writes it under the key "punchTime" in Gson's
 * date format. A Gson built with excludeFieldsWithoutExposeAnnotation skips it, leaving it null
 * unless set by hand.
 */
private Date punchTime;

/**
 * Parent id for this punch, held as text like every other id in the class.
 */
@SerializedName("MastId")
@Expose
private String mastId;

@SerializedName("Id")
@Expose
private String id;

@SerializedName("image")
@Expose
private String image;

public String getId()
{
    return id;
}

public void setId( String id )
{
    this.id = id;
}

public String getMastId()
{
    return mastId;
}

public void setMastId( String mastId )
{
    this.mastId = mastId;
}

public String getInOutPunchTime()
{
    return inOutPunchTime;
}

public void setInOutPunchTime( String inOutPunchTime )
{
    this.inOutPunchTime = inOutPunchTime;
}

public String getMode()
{
    return mode;
}

public void setMode( String mode )
{
    this.mode = mode;
}

public String getMachineID()
{
    return machineID;
}

public void setMachineID( String machineID )
{
    this.machineID = machineID;
}

public String getMachineCode()
{
    return machineCode;
}

public void setMachineCode( String machineCode )
{
    this.machineCode = machineCode;
}

public String getPunchStatus()
{
    return punchStatus;
}

public void setPunchStatus( String punchStatus )
{
    this.punchStatus = punchStatus;
}

public String getLatitude()
{
    return latitude;
}

public void setLatitude( String latitude )
{
    this.latitude = latitude;
}

public String getLongitude()
{
    return longitude;
}

public void setLongitude( String longitude )
{
    this.longitude = longitude;
}

public String getLocation()
{
    return location;
}

public void setLocation( String location )
{
    this.location = location;
}

public Date getPunchTime()
{
    return punchTime;
}

public void setPunchTime( Date punchTime )
{
    this.punchTime = punchTime;
}

public String getImage()
{
    return image;
}

public void setImage( String image )
{
    this.image = image;
}
}
