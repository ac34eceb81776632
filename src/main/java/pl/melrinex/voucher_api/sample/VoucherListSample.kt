package pl.melrinex.voucher_api.sample

/**
 * In this Kotlin raw string each \n stays a literal backslash-n, so it becomes a newline only when
 * the JSON is parsed; no $ appears, so no template expands. The four entries cover each
 * remaining-entries case for a total of 3: left 2, 1, 0 and 3. Only the first has transactions, so
 * consumers see both a filled and an empty list. Its transaction dates use dd.MM.yyyy while
 * purchaseDate uses yyyy-MM-dd, so the two date kinds cannot share one parser. Every
 * expirationDate is null, so displayExpirationDate yields null for all four. Each transaction's
 * salon carries id and name, the same two fields VoucherSalon holds. Service codes contain spaces,
 * plus signs, dots and Polish letters, so code handling must not assume plain ASCII tokens. The
 * description strings are long and repeated verbatim across the first three entries, which share
 * one product name and differ only in id, voucherCode and entries left.
 */
const val voucherListSampleJson = """
    [
    {
        "id": "624f4922a7731b047ca62141",
        "voucherCode": "K-137344",
        "name": "Karnet 3 x strzyżenie barberskie + broda",
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na pielęgnację i strzyżenie włosów oraz brody. W skład zabiegu wchodzi mycie z masażem głowy oraz zastosowanie odżywki. Następnie fryzjer przechodzi do strzyżenia barberskiego i wymodelowania włosów. W kolejnym kroku barber zajmuje się brodą i myje, skraca oraz konturuje ją. Karnet ważny jest 6 miesięcy od pierwszej wizyty.\n\nLista salonów, które honorują karnety elektroniczne na strzyżenie barberskie + broda:\n- ul. Przykładowa 1, Warszawa\n- ul. Testowa 2, Warszawa\n- Galeria Mokotów, Warszawa\n- C.H. 3 Stawy, Katowice\n- C.H. Aura, Olsztyn \n- Galeria Jurajska, Częstochowa",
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
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na pielęgnację i strzyżenie włosów oraz brody. W skład zabiegu wchodzi mycie z masażem głowy oraz zastosowanie odżywki. Następnie fryzjer przechodzi do strzyżenia barberskiego i wymodelowania włosów. W kolejnym kroku barber zajmuje się brodą i myje, skraca oraz konturuje ją. Karnet ważny jest 6 miesięcy od pierwszej wizyty.\n\nLista salonów, które honorują karnety elektroniczne na strzyżenie barberskie + broda:\n- ul. Przykładowa 1, Warszawa\n- ul. Testowa 2, Warszawa\n- Galeria Mokotów, Warszawa\n- C.H. 3 Stawy, Katowice\n- C.H. Aura, Olsztyn \n- Galeria Jurajska, Częstochowa",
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
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na pielęgnację i strzyżenie włosów oraz brody. W skład zabiegu wchodzi mycie z masażem głowy oraz zastosowanie odżywki. Następnie fryzjer przechodzi do strzyżenia barberskiego i wymodelowania włosów. W kolejnym kroku barber zajmuje się brodą i myje, skraca oraz konturuje ją. Karnet ważny jest 6 miesięcy od pierwszej wizyty.\n\nLista salonów, które honorują karnety elektroniczne na strzyżenie barberskie + broda:\n- ul. Przykładowa 1, Warszawa\n- ul. Testowa 2, Warszawa\n- Galeria Mokotów, Warszawa\n- C.H. 3 Stawy, Katowice\n- C.H. Aura, Olsztyn \n- Galeria Jurajska, Częstochowa",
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
        "description": "Dziękujemy za zakup! Karnet obejmuje 3 wizyty na farbowanie włosów na jeden, wybrany kolor. Usługa pozwala odmienić swój wizerunek i ukryć siwe kosmyki. Fryzjer dobierze najlepszy dla klientki odcień i wykona koloryzację w pełni profesjonalnie. Usługa nie występuje samodzielnie, należy do niej doliczyć mycie + czesanie lub mycie + strzyżenie + czesanie. Karnet jest ważny przez 6 miesięcy od dnia 1 wizyty. \n\nLista salonów, które nie honorują karnetów elektronicznych:\n- Galeria pod Dębami, Warszawa\n- C.H. Sadyba Best Mall, Warszawa\n- C.H. Silesia City Center, Katowice\n- ul. Próbna 3, Kraków\n- Galeria Krakowska, Kraków\n- Bonarka City Center, Kraków\n- C.H. Bronowice, Kraków\n- Park Handlowy Zakopianka, Kraków",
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
