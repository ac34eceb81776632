/*
 * Holds the details of one booking (salon, city, service, visit time, contact data, notes,
 * hairdresser, ids and a calendar event id) and converts them to and from several forms. It can be
 * built from reservation API DTOs, from the reservation-data domain SummaryBooking through of, or
 * from booking choices. It can be turned back into that domain type, into a LastVisit record, or
 * into a Parcel for passing between Android components. It also answers
 * BookingConfirmationContract with formatted date strings and start and end millis. Equality and
 * hash depend only on id, and the Parcel constructor must read fields in the same order
 * writeToParcel writes them.
 */
package pl.quanenex.ajeanlouisdavid.ui.booking.summary;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.DateTime;

import pl.melrinex.base.contract.BookingConfirmationContract;
import pl.melrinex.reservation_data.salon.details.domain.LastVisit;
import pl.melrinex.reservation_data.salon.details.domain.LastVisitLocation;
import pl.melrinex.reservation_data.salon.details.domain.LastVisitSalon;
import pl.melrinex.reservation_data.salon.details.domain.LastVisitService;
import pl.melrinex.reservation_data.salon.details.domain.Salon;
import pl.melrinex.reservation_data.salon.details.domain.Service;
import pl.melrinex.reservation_data.salon.details.mapper.ServiceMapper;
import pl.melrinex.reservation_api.model.ContactDto;
import pl.melrinex.reservation_api.model.MyReservationDetailsDto;
import pl.quanenex.ajeanlouisdavid.ui.booking.util.SummaryBookingUtil;
import pl.quanenex.ajeanlouisdavid.ui.myreservation.ReservationStatus;
import pl.quanenex.ajeanlouisdavid.util.SalonUtil;

public class SummaryBooking implements Parcelable, BookingConfirmationContract
{

	private Service service;

	private String city;

	private Salon  salon;

	private DateTime dateAndTimeOfVisit;

	private String firstName;
	private String lastName;
	private String phoneNumber;
	private String noteId;
	private String note;
	private String id;
	/**
	 * Nothing in this class sets this except the Parcel and setCancel, so of and the other
	 * constructors leave it false.
	 */
	private boolean cancel           = false;
	/**
	 * -1 means no calendar event is linked; getHasCalendarEvent tests for exactly this value.
	 */
	private long    calendarEventId  = -1L;
	private String parent;
	private String hairdresserId;
	private String selectedHairdresser;

	/**
	 * Android uses this to rebuild instances from a Parcel; it delegates to the protected Parcel
	 * constructor.
	 */
	public static final Creator<SummaryBooking> CREATOR = new Creator<SummaryBooking>()
	{
		@Override
		public SummaryBooking createFromParcel( Parcel in )
		{
			return new SummaryBooking( in );
		}

		@Override
		public SummaryBooking[] newArray( int size )
		{
			return new SummaryBooking[size];
		}
	};

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
	 * a field in one method without the other shifts every later value into the wrong field or
	 * type.
	 */
	protected SummaryBooking( Parcel in )
	{
		this.service = in.readParcelable( Service.class.getClassLoader() );
		this.city = in.readString();
		this.salon = in.readParcelable( Salon.class.getClassLoader() );
		// writeSerializable stores the DateTime object, so a null visit time comes back as null.
		this.dateAndTimeOfVisit = (DateTime) in.readSerializable();
		this.firstName = in.readString();
		this.lastName = in.readString();
		this.phoneNumber = in.readString();
		this.noteId = in.readString();
		this.note = in.readString();
		this.id = in.readString();
		// The flag travels as one byte, and any nonzero byte reads as true.
		this.cancel = in.readByte() != 0;
		this.calendarEventId = in.readLong();
		this.parent = in.readString();
		this.hairdresserId = in.readString();
		this.selectedHairdresser = in.readString();
	}

	/**
	 * Only id is set here; service, salon and the visit time stay null, so getStatus, toLastVisit
	 * and the contract getters that use them must not be called on such an instance.
	 */
	public SummaryBooking( String id )
	{
		this.id = id;
	}

	/**
	 * Needs non-null salon (with a location), contact and reservation. comment becomes noteId and
	 * comment1 becomes note; parent stays null and calendarEventId stays -1.
	 */
	public SummaryBooking( String id, Salon salon, String comment, String comment1, ContactDto contact,
						   MyReservationDetailsDto reservation, String selectedHairdresser )
	{
		this.id = id;
		this.service = ServiceMapper.INSTANCE.mapToTarget( reservation.getService() );
		// The start time string is parsed by Joda's default ISO parser, which throws
		// IllegalArgumentException if the text is not in that format.
		this.dateAndTimeOfVisit = DateTime.parse( reservation.getStartDateTime() );
		this.firstName = contact.getFirstName();
		this.lastName = contact.getLastName();
		this.city = salon.getLocation().getCity();
		this.salon = salon;
		this.phoneNumber = contact.getPhone();
		this.noteId = comment;
		this.note = comment1;
		// A reservation may have no hairdresser; hairdresserId then stays null.
		if( reservation.getHairdresser() != null )
		{
			this.hairdresserId = reservation.getHairdresser().getId();
		}
		this.selectedHairdresser = selectedHairdresser;
	}

	/**
	 * Used when the booking has no server id yet: id, noteId and note stay null, cancel false and
	 * calendarEventId -1 until set.
	 */
	public SummaryBooking( Salon salon, String city, Service service,
						   DateTime dateAndTimeOfVisit, String firstName, String lastName,
						   String phoneNumber, String parent, String hairdresserId, String selectedHairdresser )
	{

		this.salon = salon;
		this.city = city;
		this.service = service;
		this.dateAndTimeOfVisit = dateAndTimeOfVisit;
		this.firstName = firstName;
		this.lastName = lastName;
		this.phoneNumber = phoneNumber;
		this.parent = parent;
		this.hairdresserId = hairdresserId;
		this.selectedHairdresser = selectedHairdresser;

	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel( Parcel dest, int flags )
	{
		dest.writeParcelable( service, flags );
		dest.writeString( city );
		dest.writeParcelable( salon, flags );
		dest.writeSerializable( dateAndTimeOfVisit );
		dest.writeString( firstName );
		dest.writeString( lastName );
		dest.writeString( phoneNumber );
		dest.writeString( noteId );
		dest.writeString( note );
		dest.writeString( id );
		// Stored as 1 or 0 because the field is written as a single byte.
		dest.writeByte( (byte) ( cancel ? 1 : 0 ) );
		dest.writeLong( calendarEventId );
		dest.writeString( parent );
		dest.writeString( hairdresserId );
		dest.writeString( selectedHairdresser );
	}

	public ReservationStatus getStatus()
	{
		// Needs a non-null service; the status comes from the start time together with the service
		// duration.
		return ReservationStatus.getStatus( dateAndTimeOfVisit, service.getDuration() );
	}

	public String getFullDate()
	{
		// With no visit time, the date is the empty string instead of an exception.
		if( dateAndTimeOfVisit != null )
			return SummaryBookingUtil.INSTANCE.getFormattedDateWithDay( dateAndTimeOfVisit );
		else return "";
	}

	public String getDateTimeStr()
	{
		// HH is a 24-hour clock, so a visit at 2:05 pm shows as 14:05 after the date.
		return dateAndTimeOfVisit != null ? dateAndTimeOfVisit.toString( "YYYY-MM-dd HH:mm" ) : "";
	}

	public String getDateStr()
	{
		return dateAndTimeOfVisit != null ? dateAndTimeOfVisit.toString( "YYYY-MM-dd" ) : "";
	}

	public String getTimeStr()
	{
		return dateAndTimeOfVisit != null ? dateAndTimeOfVisit.toString( "HH:mm" ) : "";
	}

	public Service getService()
	{
		return service;
	}

	public void setService( Service service )
	{
		this.service = service;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity( String city )
	{
		this.city = city;
	}

	public Salon getSalon()
	{
		return salon;
	}

	public void setSalon( Salon salon )
	{
		this.salon = salon;
	}

	public DateTime getDateAndTimeOfVisit()
	{
		return dateAndTimeOfVisit;
	}

	public void setDateAndTimeOfVisit( DateTime dateAndTimeOfVisit )
	{
		this.dateAndTimeOfVisit = dateAndTimeOfVisit;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName( String firstName )
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName( String lastName )
	{
		this.lastName = lastName;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber( String phoneNumber )
	{
		this.phoneNumber = phoneNumber;
	}


	public String getNoteId()
	{
		return noteId;
	}

	public void setNoteId( String note )
	{
		this.noteId = note;
	}

	public String getNote()
	{
		return note;
	}

	public void setNote( String comment )
	{
		this.note = comment;
	}

	public String getId()
	{
		return id;
	}

	public void setId( String id )
	{
		this.id = id;
	}

	public boolean isCancel()
	{
		return cancel;
	}

	public void setCancel( boolean cancel )
	{
		this.cancel = cancel;
	}

	public long getCalendarEventId()
	{
		return calendarEventId;
	}

	public void setCalendarEventId( long calendarEventId )
	{
		this.calendarEventId = calendarEventId;
	}

	public String getParent()
	{
		return parent;
	}

	public void setParent( String parent )
	{
		this.parent = parent;
	}

	public void setHairdresserId( String hairdresserId )
	{
		this.hairdresserId = hairdresserId;
	}

	public String getHairdresserId()
	{
		return hairdresserId;
	}

	public String getSelectedHairdresser()
	{
		return selectedHairdresser;
	}

	/**
	 * Changes this instance and returns it for chaining; no copy is made.
	 */
	public SummaryBooking withId( String id )
	{
		this.id = id;
		return this;
	}

	@Override
	public boolean equals( Object o )
	{
		if( this == o ) return true;
		// The getClass check makes an instance never equal to one of a subclass.
		if( o == null || getClass() != o.getClass() ) return false;

		SummaryBooking other = (SummaryBooking) o;
		// Only id decides equality, so two bookings with null ids count as equal whatever else
		// differs.
		return id != null ? id.equals( other.id ) : other.id == null;
	}

	@Override
	public int hashCode()
	{
		// Matches equals: null id hashes to 0.
		return id != null ? id.hashCode() : 0;
	}

	@Override
	public String toString()
	{
		// noteId and selectedHairdresser are left out of this text.
		return "SummaryBooking{" +
				"service=" + service +
				", city='" + city + '\'' +
				", salon=" + salon +
				", dateAndTimeOfVisit=" + dateAndTimeOfVisit +
				", firstName ='" + firstName + '\'' +
				", lastName='" + lastName + '\'' +
				", phoneNumber='" + phoneNumber + '\'' +
				", note='" + note + '\'' +
				", id='" + id + '\'' +
				", cancel=" + cancel +
				", calendarEventId=" + calendarEventId +
				", parent='" + parent + '\'' +
				", hairdresserId='" + hairdresserId + '\'' +
				'}';
	}

	/**
	 * Needs non-null salon, salon location and service; copies id, salon id, address, city,
	 * postcode and name, and service code and name.
	 */
	public LastVisit toLastVisit()
	{
		return new LastVisit(
				id,
				new LastVisitSalon(
						salon.getId(),
						new LastVisitLocation(
								salon.getLocation().getAddress(),
								salon.getLocation().getCity(),
								salon.getLocation().getPostcode()
						),
						salon.getName()
				),
				new LastVisitService(
						service.getCode(),
						service.getName()
				)
		);
	}

	/**
	 * This form of a booking that HawkManager keeps; null stays null.
	 */
	public static SummaryBooking of( pl.melrinex.reservation_data.booking.home.domain.SummaryBooking booking )
	{
		if( booking == null )
		{
			return null;
		}
		// The domain type has no parent field here, so parent is passed as null; cancel is also
		// not carried and stays false.
		SummaryBooking summaryBooking = new SummaryBooking( booking.getSalon(), booking.getCity(),
				booking.getService(), booking.getDateAndTimeOfVisit(), booking.getFirstName(),
				booking.getLastName(), booking.getPhoneNumber(), null, booking.getHairdresserId(),
				booking.getSelectedHairdresser() );
		// id, notes and calendar event id are not constructor parameters, so they are set
		// afterwards.
		summaryBooking.setId( booking.getId() );
		summaryBooking.setNoteId( booking.getNoteId() );
		summaryBooking.setNote( booking.getNote() );
		summaryBooking.setCalendarEventId( booking.getCalendarEventId() );
		return summaryBooking;
	}

	/**
	 * The booking in the form that HawkManager keeps; needs the fields a created booking has.
	 */
	public pl.melrinex.reservation_data.booking.home.domain.SummaryBooking toSummaryBooking()
	{
		// Argument order must match the domain constructor; parent and cancel are not carried
		// over.
		return new pl.melrinex.reservation_data.booking.home.domain.SummaryBooking(
				id, salon, city, service, dateAndTimeOfVisit, firstName, lastName, phoneNumber,
				noteId, note, hairdresserId, selectedHairdresser, calendarEventId
		);
	}

	@Override
	public String getContractId() {
		return id;
	}

	@Override
	public String getContractSalonName() {
		// Throws if salon is null.
		return getSalon().getName();
	}

	@Override
	public String getContractVisitDate() {
		// Uses the day-name date format, or the empty string when no visit time is set.
		return getFullDate();
	}

	@Override
	public String getContractVisitTime() {
		return getTimeStr();
	}

	@Override
	public String getContractMainService() {
		return service.getName();
	}

	@Override
	public String getContractHairDresserName() {
		return getSelectedHairdresser();
	}

	@Override
	public long getContractDateStartMillis() {
		// Unlike the string getters, this throws when the visit time is null.
		return getDateAndTimeOfVisit().getMillis();
	}

	@Override
	public long getContractDateEndMillis() {
		// End is start plus the service duration in minutes: a visit at 10:00 with duration 45
		// ends at 10:45.
		return getDateAndTimeOfVisit().plusMinutes(getService().getDuration()).getMillis();
	}

	@Override
	public boolean getHasCalendarEvent() {
		// True for any id other than the -1 placeholder, including 0.
		return calendarEventId != -1L;
	}

	@Override
	public String getContractCityName() {
		return getCity();
	}

	@Override
	public String getContractStreetName() {
		// The street text is derived from the salon by SalonUtil rather than stored in a field.
		return SalonUtil.getStreet(salon);
	}
}
