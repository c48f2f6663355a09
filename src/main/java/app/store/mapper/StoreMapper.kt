/*
 * Turns a store DTO, plus a store list built elsewhere, into a StoreGroup. It localizes the type
 * name into the current language, maps only the first icon, and copies the type colors.
 */
package app.store.mapper

import app.languages.LanguagesInteractor
import app.localization.localize
import image.ImageDtoMapper
import mapper.list.Mapper
import ro.ixnenia.bringo.stores.data.store.StoreDto
import store.Store

class StoreMapper constructor(
    private val imageMapper: ImageDtoMapper,
    private val languagesInteractor: LanguagesInteractor
) : Mapper<StoreDto, StoreGroup> {

    suspend fun mapStore(dto: StoreDto, stores: List<Store>): StoreGroup {
        // When there are no translations the name is an empty string, not dto.type.
        return StoreGroup(
            // the current language is only looked up when there are translations to pick from
            name = dto.typeTranslations?.let { translations ->
                localize(languagesInteractor.getCurrentLanguage().languageName, dto.type, translations)
            } ?: "",
            priority = dto.typePriority,
            icon = dto.typeIcons?.firstOrNull()?.let {
                // A null or empty icon list gives a null icon.
                imageMapper.toImageBo(it)
            },
            backgroundColor = dto.storeType?.backgroundColor,
            textColor = dto.storeType?.textColor,
            stores = stores
        )
    }

    /**
     * map has no store list to attach, so groups built through it always have an empty stores
     * list.
     */
    override suspend fun map(input: StoreDto): StoreGroup {
        return mapStore(input, listOf())
    }

}
