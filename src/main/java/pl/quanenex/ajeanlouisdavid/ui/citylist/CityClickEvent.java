/*
 * Carries the name of a clicked city as an immutable event value.
 */
package pl.quanenex.ajeanlouisdavid.ui.citylist;

public class CityClickEvent
{
	private final String cityName;

	public CityClickEvent( String cityName )
	{
		this.cityName = cityName;
	}

	public String getCityName()
	{
		return cityName;
	}
}
