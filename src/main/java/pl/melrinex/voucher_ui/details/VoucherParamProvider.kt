/*
 * Supplies sample Voucher values to previews through the JldPreviewParameterProvider interface. A
 * JSON array of four VoucherDto objects is decoded with the shared JsonSerializationConfig when
 * the provider is constructed. Each element is mapped to the domain Voucher through
 * VoucherMapper.mapToTarget, and only the first mapped result is kept in data. dataValues then
 * derives every preview variant from that one voucher with copy(), so the other three array
 * entries are decoded and mapped but never reach a preview. Nothing here reads the network or
 * storage; the sample lives entirely in the string literal.
 */
package pl.melrinex.voucher_ui.details

import pl.melrinex.base.json.JsonSerializationConfig
import pl.melrinex.design.redesign.preview.JldPreviewParameterProvider
import pl.melrinex.voucher_api.model.VoucherDto
import pl.melrinex.voucher_data.domain.Voucher
import pl.melrinex.voucher_data.mapper.VoucherMapper

/**
 * Internal, so only code in this module can name it as a preview parameter source. Because data is
 * an instance property with an initializer, each new instance of the provider decodes the whole
 * JSON string and maps all four entries again. Within one instance that work is done once, and
 * every read of dataValues copies the stored result. The type parameter is Voucher rather than
 * VoucherDto, so previews receive the same domain model that the activity passes to
 * VoucherDetailsScreen.
 */
internal class VoucherParamProvider : JldPreviewParameterProvider<Voucher> {

    /**
     * Decoding and mapping run eagerly during construction. Invalid JSON, or a value VoucherDto
     * cannot decode in any of the four entries and not only the first, makes construction throw.
     * If the array is left empty, .first() throws NoSuchElementException. The kept first entry has
     * total 3 and left 2 plus two transactions with quantities 1 and 11, so previews show a partly
     * used voucher with history; the entries with left 1, 0 and 3 and no transactions are never
     * shown. expirationDate is null in every entry, and transaction dates are written
     * day.month.year while purchaseDate is year-month-day.
     */
    val data: Voucher = JsonSerializationConfig.get().decodeFromString<List<VoucherDto>>(
        """
    [
    {
        "id": "624f4922a7731b047ca62141",
        "voucherCode": "K-137344",
        "name": "Karnet 3 x strzyżenie barberskie + broda",
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na pielęgnację i strzyżenie włosów oraz brody. W skład zabiegu wchodzi mycie z masażem głowy oraz zastosowanie odżywki. Następnie fryzjer przechodzi do strzyżenia barberskiego i wymodelowania włosów. W kolejnym kroku barber zajmuje się brodą i myje, skraca oraz konturuje ją. Karnet ważny jest 6 miesięcy od pierwszej wizyty.\n\nLista salonów, które honorują karnety elektroniczne na strzyżenie barberskie + broda:\n- Nowy Świat 66, Warszawa\n- ul. Prosta 68, Warszawa\n- Galeria Mokotów, Warszawa\n- C.H. 3 Stawy, Katowice\n- C.H. Aura, Olsztyn \n- Galeria Jurajska, Częstochowa",
        "active": true,
        "purchaseDate": "2022-04-07",
        "expirationDate": null,
        "source": "ecommerce",
        "entries": {
            "total": 3,
            "left": 2
        },
        "services": [
            {
                "code": "M+S MEZCZ.BARBER",
                "name": "Mycie z masażem, strzyżenie barberskie"
            },
            {
                "code": "STRZYŻ+PIELĘG.BRODA",
                "name": "Strzyżenie i pielęgnacja brody"
            }
        ],
        "transactions": [
          {
            "date": "20.11.2000",
            "quantity": 1,
            "salon" : {
                "id": "123",
                "name": "Salon jak salon"
            }
          },
          {
            "date": "11.11.2000",
            "quantity": 11,
            "salon" : {
                "id": "245",
                "name": "Pod mostem"
            }
          }
        ]
    },
    {
        "id": "624f4c06a7731b047ca62149",
        "voucherCode": "K-137345",
        "name": "Karnet 3 x strzyżenie barberskie + broda",
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na pielęgnację i strzyżenie włosów oraz brody. W skład zabiegu wchodzi mycie z masażem głowy oraz zastosowanie odżywki. Następnie fryzjer przechodzi do strzyżenia barberskiego i wymodelowania włosów. W kolejnym kroku barber zajmuje się brodą i myje, skraca oraz konturuje ją. Karnet ważny jest 6 miesięcy od pierwszej wizyty.\n\nLista salonów, które honorują karnety elektroniczne na strzyżenie barberskie + broda:\n- Nowy Świat 66, Warszawa\n- ul. Prosta 68, Warszawa\n- Galeria Mokotów, Warszawa\n- C.H. 3 Stawy, Katowice\n- C.H. Aura, Olsztyn \n- Galeria Jurajska, Częstochowa",
        "active": true,
        "purchaseDate": "2022-04-07",
        "expirationDate": null,
        "source": "ecommerce",
        "entries": {
            "total": 3,
            "left": 1
        },
        "services": [
            {
                "code": "M+S MEZCZ.BARBER",
                "name": "Mycie z masażem, strzyżenie barberskie"
            },
            {
                "code": "STRZYŻ+PIELĘG.BRODA",
                "name": "Strzyżenie i pielęgnacja brody"
            }
        ],
        "transactions": []
    },
    {
        "id": "624f4ceda7731b047ca6214d",
        "voucherCode": "K-137346",
        "name": "Karnet 3 x strzyżenie barberskie + broda",
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na pielęgnację i strzyżenie włosów oraz brody. W skład zabiegu wchodzi mycie z masażem głowy oraz zastosowanie odżywki. Następnie fryzjer przechodzi do strzyżenia barberskiego i wymodelowania włosów. W kolejnym kroku barber zajmuje się brodą i myje, skraca oraz konturuje ją. Karnet ważny jest 6 miesięcy od pierwszej wizyty.\n\nLista salonów, które honorują karnety elektroniczne na strzyżenie barberskie + broda:\n- Nowy Świat 66, Warszawa\n- ul. Prosta 68, Warszawa\n- Galeria Mokotów, Warszawa\n- C.H. 3 Stawy, Katowice\n- C.H. Aura, Olsztyn \n- Galeria Jurajska, Częstochowa",
        "active": true,
        "purchaseDate": "2022-04-07",
        "expirationDate": null,
        "source": "ecommerce",
        "entries": {
            "total": 3,
            "left": 0
        },
        "services": [
            {
                "code": "M+S MEZCZ.BARBER",
                "name": "Mycie z masażem, strzyżenie barberskie"
            },
            {
                "code": "STRZYŻ+PIELĘG.BRODA",
                "name": "Strzyżenie i pielęgnacja brody"
            }
        ],
        "transactions": []
    },
    {
        "id": "607d7e47e212c66d5979f44b",
        "voucherCode": "K-110353",
        "name": "Karnet 3 x kolor globalny",
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na farbowanie włosów na jeden, wybrany kolor. Usługa pozwala odmienić swój wizerunek i ukryć siwe kosmyki. Fryzjer dobierze najlepszy dla klientki odcień i wykona koloryzację w pełni profesjonalnie. Usługa nie występuje samodzielnie, należy do niej doliczyć mycie + czesanie lub mycie + strzyżenie + czesanie. Karnet jest ważny przez 6 miesięcy od dnia 1 wizyty. \n\nLista salonów, które nie honorują karnetów elektronicznych:\n- Galeria pod Dębami, Warszawa\n- C.H. Sadyba Best Mall, Warszawa\n- C.H. Silesia City Center, Katowice\n- ul. Szewska 22, Kraków\n- Galeria Krakowska, Kraków\n- Bonarka City Center, Kraków\n- C.H. Bronowice, Kraków\n- Park Handlowy Zakopianka, Kraków",
        "active": true,
        "purchaseDate": "2021-04-19",
        "expirationDate": null,
        "source": "ecommerce",
        "entries": {
            "total": 3,
            "left": 3
        },
        "services": [
            {
                "code": "KOLOR",
                "name": "Kolor"
            },
            {
                "code": "KOLOR BEZ AMON.",
                "name": "Kolor bez amoniaku"
            }
        ],
        "transactions": []
    }
]
"""
    ).map { VoucherMapper.mapToTarget(it) }.first()

    /**
     * Yields two previews built from the same parsed voucher. They differ only in active, so
     * the active and expired layouts can be compared with identical names, services, entries and
     * transactions. Each read of the getter makes new copies but does not parse again. To preview
     * other states, add more copy() calls here. Changing only the JSON will not change either
     * variant unless the first element changes.
     */
    override val dataValues: Sequence<Voucher>
        get() = sequenceOf(
            data.copy(
                active = true,
            ),
            // Expired Voucher
            data.copy(
                active = false,
            )
        )
}
